import com.mirevel.template.FormatTemplate;
import mirevel.engine.context.Etf;

/** Does the engine's part: args are the template name, then node=value pairs. */
public class Example {

	public static void main(String[] args){
		String sInputNodes = "";
		for (int i = 1; i < args.length; i++) {
			// Limit 2 keeps any further "=" inside the value; an argument without "=" throws.
			String[] pair = args[i].split("=", 2);
			// Names are stored upper-cased.
			Etf.setChildValue(pair[0].toUpperCase(), pair[1]);
			sInputNodes += (i > 1 ? "," : "") + pair[0];
		}
		System.out.println(FormatTemplate.GETTEMPLATETEXT(sInputNodes, args[0]));
	}
}
