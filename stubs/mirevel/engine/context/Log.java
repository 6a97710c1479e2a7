// Stand-in for the mirevel engine's log; the engine itself is not part of this project.
package mirevel.engine.context;

public class Log {

	public static void info(String sFormat,Object... args){
		System.out.println(String.format(sFormat, args));
	}
}
