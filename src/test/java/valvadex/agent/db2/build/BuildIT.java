/*
 * Runs Build.main, then compiles the five wrapper sources it writes under src/valvadex/agent/db2
 * into build-classes, using the system Java compiler and the test class path. The test passes when
 * the compiler returns 0 and five class files result.
 */
package valvadex.agent.db2.build;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.tools.ToolProvider;

import org.junit.Test;

public class BuildIT {

	@Test
	public void writesWrappersThatCompileAgainstJcc() throws Exception {
		// the tests run in target/it, so Build writes under target/it/src
		Build.main(new String[0]);
		File dir = new File("src/valvadex/agent/db2");
		String[] names = { "DB2ConnectionWP", "DB2StatementWP", "DB2PreparedStatementWP", "DB2CallableStatementWP",
				"DB2ResultSetWP" };
		String[] args = new String[names.length + 4];
		args[0] = "-d";
		args[1] = new File("build-classes").getPath();
		args[2] = "-cp";
		args[3] = System.getProperty("java.class.path");
		for (int i = 0; i < names.length; i++) {
			args[i + 4] = new File(dir, names[i] + ".java").getPath();
		}
		new File("build-classes").mkdirs();
		// Null streams make the compiler use the standard streams, and a return value of 0 means
		// compiling succeeded.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
		// Exactly five files means one class per wrapper and no extra classes.
		assertEquals(5, new File("build-classes/valvadex/agent/db2").list().length);
	}
}
