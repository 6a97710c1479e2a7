/*
 * Renders a FreeMarker template from the application's template directory, filling it with values
 * looked up by node name. GETTEMPLATETEXT builds the variable map from a comma-separated name
 * list. templateTextGenerate then loads "<name>.ftl" as UTF-8 through a newly built configuration
 * and captures the output as a string. The static config field is replaced on every
 * getConfiguation call.
 */
package com.mirevel.template;

import freemarker.cache.FileTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import mirevel.engine.context.Etf;
import mirevel.engine.context.Log;
import mirevel.expr.functions.TdExpBasicFunctions;

public class FormatTemplate {

	private static Configuration config = null;
	
	public static String GETTEMPLATETEXT(String sInputNodes,String sTemplateName){
		String sRes = "";
		String sTemplateDir = TdExpBasicFunctions.GETCURAPPHOME()+File.separator+"template"+File.separator;
		
		//sTemplateName 模板名称，不包含路径
		//解析得到变量列表，sInputNodes
		Map<String,Object> paramMap = getParamMap(sInputNodes);
		Log.info("模板地址：%s",sTemplateDir);
		Log.info("模板名称：%s",sTemplateName);
		Log.info("传入节点名称：%s", sInputNodes);
		Log.info("对应节点值：%s", paramMap);
		//模板生成，输出
		try {
			// Any failure, such as a missing template, is printed and the method returns the empty
			// string.
			sRes = templateTextGenerate(sTemplateDir,sTemplateName, paramMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sRes;
	}
	
	public static String templateTextGenerate(String sTemplateDir,String template, Map<String,Object> variables) throws Exception {
		String sRes = "";
		Template tp;

		Configuration config = getConfiguation(sTemplateDir);
		tp = config.getTemplate(template+".ftl", "UTF-8");
		StringWriter stringWriter = new StringWriter();
		BufferedWriter writer = new BufferedWriter(stringWriter);
		tp.setEncoding("UTF-8");
		tp.process(variables, writer);
		sRes = stringWriter.toString();
		writer.flush();
		writer.close();
		return sRes;
	}

		/**
		 * 获取Freemarker的配置，每次调用都会重新创建
		 * @return 以sTemplateDir为模板目录的配置
		 */
		public static Configuration getConfiguation(String sTemplateDir) {
				config = new Configuration();
				try {
					// If the directory loader cannot be created, the error is printed and the
					// configuration is returned without it.
					config.setTemplateLoader(new FileTemplateLoader(new File(sTemplateDir)));
				} catch (IOException e) {
					e.printStackTrace();
				}
			return config;
		}
	
	  /**
     * 根据输入的节点名称列表构造参数集合。
     * @param sInputNodes
     *            格式如：InputNodes="x.a,x.b"
     * @return 输入的节点的参数集合
     */
    public static Map<String,Object> getParamMap(String sInputNodes) {
    	Map<String,Object> resMap = new HashMap<String,Object>();
    	
        String[] arr = getArrBySplit(sInputNodes, ",");
        String sVal = "";
        String sNameUpper = "";
		for (String sName : arr) {
			// Each value is stored under the name as given and its uppercase form; the lookup
			// itself uses the uppercase form. For "x.a", the keys "x.a" and "X.A" map to the same
			// value.
			sNameUpper = sName.toUpperCase();
            sVal = Etf.getChildValue(sNameUpper);
            resMap.put(sName, sVal);
            resMap.put(sNameUpper, sVal);
        }
		return resMap;
    }
    public static String[] getArrBySplit(String sStr,String split){
    	String[] sArr = null;
        // Null or empty input yields an empty array, so the map stays empty. split treats the
        // separator as a regular expression.
        if (sStr != null && !"".equals(sStr)) {
        	sArr = sStr.split(split);
        }else{
        	sArr = new String[0];
        }
        return sArr;
    }
}
