/*
 * Tests the SQL steps that the DB2 driver wrappers add to a transaction's report, against the
 * example's Derby server. Each test takes a new connection and clears the output. Afterwards the
 * wrapping flags are set back on the shared Configure. startTx opens a transaction the way the
 * HTTP weaving does, using a proxy request. steps returns that transaction's step lines with the
 * times masked, so that whole reports can be compared as text.
 */
package valvadex.agent.db2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import valvadex.agent.Configure;
import valvadex.agent.api.trace.Request;
import valvadex.agent.api.trace.Response;
import valvadex.agent.api.trace.TxTrace;
import valvadex.agent.trace.TraceContext;
import valvadex.example.ExampleClient;

public class DB2SqlIT extends ExampleClient {
	private Connection conn;

	@Before
	public void connect() throws Exception {
		conn = app.connect(1);
		reset();
	}

	@After
	public void close() throws Exception {
		conn.close();
		Configure conf = Configure.getInstance();
		// Configure is one shared instance and settingsChooseWhatIsWrapped changes these flags.
		// Restoring them here keeps each test from seeing another test's settings.
		conf.trace_dbc_wrap_enabled = conf.trace_stmt_wrap_enabled = conf.trace_pstmt_wrap_enabled = true;
		conf.trace_cstmt_wrap_enabled = true;
		conf.trace_rs_wrap_enabled = false;
	}

	/**
	 * A transaction as the HTTP weaving starts it, for GET /sql.
	 */
	private static TraceContext startTx() {
		// One proxy serves as both Request and Response. getMethod answers "GET", getRequestURI
		// answers "/sql", int methods answer 200 and boolean methods answer true. Any other method
		// with an object return type answers null.
		Object http = Proxy.newProxyInstance(DB2SqlIT.class.getClassLoader(), new Class[] { Request.class, Response.class },
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						if (m.getName().equals("getMethod")) {
							return "GET";
						}
						if (m.getName().equals("getRequestURI")) {
							return "/sql";
						}
						return m.getReturnType() == int.class ? (Object) 200 : m.getReturnType() == boolean.class ? true : null;
					}
				});
		return TxTrace.startHttpTx((Request) http, (Response) http);
	}

	private static String steps() {
		String report = report("GET /sql ");
		// Drops the TX line, everything up to the first newline, and replaces each "elapsed=12ms"
		// with "elapsed" so that the steps can be compared exactly.
		return report.substring(report.indexOf('\n') + 1).replaceAll("elapsed=\\d+ms", "elapsed");
	}

	@Test
	public void statementsAddSqlStepsInsideATransactionOnly() throws Exception {
		// This query runs before startTx, so the empty output shows that no SQL step is printed
		// outside a transaction.
		PreparedStatement ps = conn.prepareStatement("select name from orders where id = ? and name <> ?");
		ps.setInt(1, 2);
		// forwarded, not recorded
		ps.setString(2, "x");
		ResultSet rs = ps.executeQuery();
		assertTrue(rs.next());
		assertEquals("pear", rs.getString(1));
		assertEquals("", output());

		TraceContext ctx = startTx();
		Statement st = conn.createStatement();
		assertTrue(st.execute("select name from orders"));
		rs = st.executeQuery("select count(*) from orders");
		assertTrue(rs.next());
		assertEquals(2, rs.getInt(1));
		// The statement updates both rows. That count of 2 is what appears as updated=2 in the
		// step.
		assertEquals(2, st.executeUpdate("update orders set hits = hits + 0"));
		// ps is reused inside the transaction. Its report lists [1], the latest value at index 1,
		// while the string set at index 2 does not appear.
		ps.setInt(1, 1);
		rs = ps.executeQuery();
		assertTrue(rs.next());
		assertEquals("apple", rs.getString(1));
		CallableStatement cs = conn.prepareCall("CALL SYSCS_UTIL.SYSCS_SET_STATISTICS_TIMING(?)");
		cs.setShort(1, (short) 0);
		// The CALL returns no result set, so execute gives false. Its short parameter appears as
		// [0].
		assertFalse(cs.execute());
		// Ending the transaction prints the report that steps() reads.
		TxTrace.endHttpTx(ctx, null);

		assertEquals("[VALVADEX]   SQL select name from orders elapsed\n"
				+ "[VALVADEX]   SQL select count(*) from orders elapsed\n"
				+ "[VALVADEX]   SQL update orders set hits = hits + 0 updated=2 elapsed\n"
				+ "[VALVADEX]   SQL select name from orders where id = ? and name <> ? [1] elapsed\n"
				+ "[VALVADEX]   SQL CALL SYSCS_UTIL.SYSCS_SET_STATISTICS_TIMING(?) [0] elapsed", steps());
	}

	@Test
	public void failedSqlIsReportedAndItsExceptionReachesTheCaller() throws Exception {
		TraceContext ctx = startTx();
		SQLException[] e = new SQLException[2];
		try {
			// The orders table has no column named nothing, so the driver throws.
			conn.createStatement().executeQuery("select nothing from orders");
		} catch (SQLException x) {
			e[0] = x;
		}
		PreparedStatement ps = conn.prepareStatement("insert into orders values (?, 'plum', 0)");
		// Id 1 already exists and is the primary key, so the insert fails.
		ps.setInt(1, 1);
		try {
			ps.executeUpdate();
		} catch (SQLException x) {
			e[1] = x;
		}
		TxTrace.endHttpTx(ctx, null);

		for (int i = 0; i < e.length; i++) {
			// The caller gets the driver's own exception classes from the jcc package, not a
			// replacement.
			assertTrue(e[i].getClass().getName(), e[i].getClass().getName().startsWith("com.ibm.db2.jcc."));
		}
		// A failed step still appears in the report, ending with error= followed by the class name
		// and the message of the exception the caller caught.
		assertEquals("[VALVADEX]   SQL select nothing from orders elapsed error=" + e[0].getClass().getName() + ": "
				+ e[0].getMessage() + "\n[VALVADEX]   SQL insert into orders values (?, 'plum', 0) [1] elapsed error="
				+ e[1].getClass().getName() + ": " + e[1].getMessage(), steps());
	}

	@Test
	public void settingsChooseWhatIsWrapped() throws Exception {
		Configure conf = Configure.getInstance();
		// app.connect goes through DriverManager, yet with connection wrapping on it returns the
		// wrapper.
		assertTrue(conn instanceof DB2ConnectionWP);
		Statement st = conn.createStatement();
		PreparedStatement ps = conn.prepareStatement("select name from orders where id > ? order by id");
		CallableStatement cs = conn.prepareCall("CALL SYSCS_UTIL.SYSCS_SET_STATISTICS_TIMING(?)");
		assertTrue(st instanceof DB2StatementWP && ps instanceof DB2PreparedStatementWP && cs instanceof DB2CallableStatementWP);
		Statement[] all = { st, ps, cs };
		for (int i = 0; i < all.length; i++) {
			// Each statement's getConnection answers the wrapped connection it was created from,
			// not the driver's own connection.
			assertSame(conn, all[i].getConnection());
		}

		// Result set wrapping is off unless set, and close sets it back to false. With it on, both
		// result sets are wrappers and still read apple, then pear.
		conf.trace_rs_wrap_enabled = true;
		ps.setInt(1, 0);
		ResultSet[] rs = { st.executeQuery("select name from orders order by id"), ps.executeQuery() };
		for (int i = 0; i < rs.length; i++) {
			assertTrue(rs[i] instanceof DB2ResultSetWP);
			assertTrue(rs[i].next() && rs[i].getString(1).equals("apple") && rs[i].next() && rs[i].getString(1).equals("pear"));
			assertFalse(rs[i].next());
		}

		// Once the flag is off, statements created earlier no longer return a wrapper from
		// getConnection, and new connections are not wrapped.
		conf.trace_dbc_wrap_enabled = false;
		for (int i = 0; i < all.length; i++) {
			assertFalse(all[i].getConnection() instanceof DB2ConnectionWP);
		}
		Connection plain = app.connect(1);
		assertFalse(plain instanceof DB2ConnectionWP);
		plain.close();

		// conn is still a wrapper, but with these three flags off it hands out the driver's plain
		// statements.
		conf.trace_stmt_wrap_enabled = conf.trace_pstmt_wrap_enabled = conf.trace_cstmt_wrap_enabled = false;
		assertFalse(conn.createStatement() instanceof DB2StatementWP);
		assertFalse(conn.prepareStatement("select name from orders") instanceof DB2PreparedStatementWP);
		assertFalse(conn.prepareCall("CALL SYSCS_UTIL.SYSCS_SET_STATISTICS_TIMING(?)") instanceof DB2CallableStatementWP);
	}
}
