// Stand-in for the mirevel engine's basic functions; the engine itself is not part of this project.
package mirevel.expr.functions;

public class TdExpBasicFunctions {

	/** The application home: here the working directory. */
	public static String GETCURAPPHOME(){
		return System.getProperty("user.dir");
	}
}
