// Stand-in for the mirevel engine's context of node values; the engine itself is not part of this project.
package mirevel.engine.context;

import java.util.HashMap;
import java.util.Map;

public class Etf {

	private static Map<String,String> values = new HashMap<String,String>();

	public static void setChildValue(String sName,String sVal){
		values.put(sName, sVal);
	}

	public static String getChildValue(String sName){
		return values.get(sName);
	}
}
