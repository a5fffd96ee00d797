package valvadex.agent.trace.sql;

import java.sql.ResultSet;
import java.sql.Statement;

import valvadex.agent.api.trace.TxMethod;
import valvadex.agent.api.trace.TxMethodCtx;
import valvadex.agent.trace.SqlParameter;

/**
 * SQL steps of the current transaction. start returns null outside one; the others close the step
 * and hand the driver's value back unchanged.
 */
public class TraceSQL {

	public static Object start(Statement stmt, String sql) {
		return TxMethodCtx.open("SQL " + sql);
	}

	public static Object start(Statement stmt, SqlParameter param) {
		return TxMethodCtx.open("SQL " + param);
	}

	public static boolean execute(boolean result, Object stat) {
		end(stat, null);
		return result;
	}

	public static ResultSet executeQuery(ResultSet rs, Object stat) {
		end(stat, null);
		return rs;
	}

	public static int executeUpdate(int count, Object stat) {
		if (stat != null) {
			((TxMethodCtx) stat).end("updated=" + count, null);
		}
		return count;
	}

	public static void end(Object stat, Throwable t) {
		TxMethod.end((TxMethodCtx) stat, t);
	}

	public static void set(SqlParameter param, int index, Object value) {
		param.put(index, value);
	}
}
