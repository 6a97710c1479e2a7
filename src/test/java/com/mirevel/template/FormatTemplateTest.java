/*
 * Tests FormatTemplate by storing node values in the static Etf context, then checking rendered
 * text and the parameter map built from comma-separated node names; the context is never cleared,
 * so values set by one test stay visible to the others.
 */
package com.mirevel.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import mirevel.engine.context.Etf;
import org.junit.Test;

public class FormatTemplateTest {

	@Test
	public void getTemplateTextFillsTemplateFromContext() {
		Etf.setChildValue("NAME", "Li");
		Etf.setChildValue("X.ID", "42");
		// Names are given in lower case but stored upper case, so lookup must upper-case each
		// name.
		assertEquals("Dear Li, your order 42 is ready.\n", FormatTemplate.GETTEMPLATETEXT("name,x.id", "letter"));
		assertEquals("", FormatTemplate.GETTEMPLATETEXT("name", "missing"));
	}

	@Test
	public void templateTextGenerateRendersFromFolder() throws Exception {
		File dir = Files.createTempDirectory("ftl").toFile();
		Files.write(new File(dir, "t.ftl").toPath(), "Hi ${who}".getBytes("UTF-8"));
		Map<String,Object> variables = Collections.<String,Object>singletonMap("who", "Wang");
		assertEquals("Hi Wang", FormatTemplate.templateTextGenerate(dir.getPath(), "t", variables));
	}

	@Test
	public void getParamMapKeepsGivenAndUpperCasedNames() {
		Etf.setChildValue("A.B", "v");
		Map<String,Object> resMap = FormatTemplate.getParamMap("a.b");
		assertEquals("v", resMap.get("a.b"));
		assertEquals("v", resMap.get("A.B"));
		// An empty name list must yield an empty map, not one holding an empty key.
		assertTrue(FormatTemplate.getParamMap("").isEmpty());
	}
}
