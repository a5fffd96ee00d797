package valvadex.agent;

import java.io.File;
import java.lang.instrument.Instrumentation;
import java.util.jar.JarFile;

/**
 * The agent's start, named by Premain-Class in the agent jar.
 */
public class Main {

	public static void premain(String args, Instrumentation inst) throws Exception {
		Configure.getInstance();
		File jar = new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		Logger.println("agent started from " + jar);
		inst.addTransformer(new Weaver(new JarFile(jar)));
	}
}
