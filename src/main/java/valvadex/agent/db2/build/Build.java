package valvadex.agent.db2.build;

import com.ibm.db2.jcc.DB2CallableStatement;
import com.ibm.db2.jcc.DB2Connection;
import com.ibm.db2.jcc.DB2PreparedStatement;
import com.ibm.db2.jcc.DB2ResultSet;
import com.ibm.db2.jcc.DB2Statement;

import valvadex.agent.api.weaving.SkipLoad;
import valvadex.util.ClassUtil;
import valvadex.util.FileUtil;

// Generates the "WP" wrapper sources for the DB2 JDBC interfaces.
@SkipLoad
public class Build {
	/**
	 * Writes the sources under ./src relative to the working directory, so it must be run from the
	 * project root.
	 */
	public static void main(String[] args) {
		build(DB2Connection.class, "valvadex.agent.db2");
		build(DB2Statement.class, "valvadex.agent.db2");
		build(DB2PreparedStatement.class, "valvadex.agent.db2");
		build(DB2CallableStatement.class, "valvadex.agent.db2");
		build(DB2ResultSet.class, "valvadex.agent.db2");
	}

	private static void build(Class c, String path) {
		System.out.println("build " + c.getName() + "WP");
		String b = ClassUtil.wrapper(c, path, "WP");
		// Example: DB2Statement with "valvadex.agent.db2" gives
		// ./src/valvadex/agent/db2/DB2StatementWP.java, encoded in the platform default charset.
		FileUtil.save("./src/" + path.replace(".", "/") + "/" + c.getSimpleName() + "WP.java", b.getBytes());
	}
}
