/*
 * Wraps a driver DB2Statement and forwards calls to it, adding SQL tracing around the
 * single-argument execute, executeQuery and executeUpdate methods. Each traced call opens a trace
 * with TraceSQL.start before running the statement. On success it hands the driver's result to a
 * matching TraceSQL method. On any failure it closes the trace with TraceSQL.end and rethrows.
 * Configuration flags decide whether getConnection returns the wrapping connection and whether
 * query results come back wrapped in DB2ResultSetWP, while the remaining members delegate directly
 * to the inner statement with no tracing.
 */
package valvadex.agent.db2;

import com.ibm.db2.jcc.DB2ExternalTableResult;
import com.ibm.db2.jcc.DB2ResultSet;
import com.ibm.db2.jcc.DB2Statement;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.List;

import valvadex.agent.Configure;
import valvadex.agent.trace.sql.TraceSQL;

// Wraps a DB2Statement so that plain SQL executions are traced.
public class DB2StatementWP implements DB2Statement {
	/**
	 * Captured once when the statement is built, so executeQuery reads the configuration instance
	 * current at construction, while getConnection looks the instance up on every call.
	 */
	Configure conf = Configure.getInstance();
	/**
	 * The driver statement that receives every call; it is also what TraceSQL.start and the
	 * DB2ResultSetWP constructor are given.
	 */
	protected DB2Statement inner;
	/**
	 * The wrapping connection that created this statement, returned from getConnection when
	 * connection wrapping is on.
	 */
	private DB2ConnectionWP conn;

	/**
	 * Neither argument is checked for null; a null o makes every delegated call fail with a
	 * NullPointerException once it reaches the inner statement.
	 */
	public DB2StatementWP(DB2ConnectionWP c, DB2Statement o) {
		this.inner = o;
		this.conn = c;
	}

	public Connection getConnection() throws SQLException {
		// With connection wrapping on, callers get the wrapper that created this statement rather
		// than the driver's own connection.
		if (Configure.getInstance().trace_dbc_wrap_enabled) {
			return conn;
		}
		return inner.getConnection();
	}

	public boolean execute(String sql) throws SQLException {
		// Declared outside the try so each catch can pass it to TraceSQL.end; if TraceSQL.start
		// itself throws, end receives null.
		Object stat = null;
		try {
			stat = TraceSQL.start(inner, sql);
			boolean r = inner.execute(sql);
			// The value returned is whatever TraceSQL.execute gives back for the driver's result
			// r, not r directly.
			return TraceSQL.execute(r, stat);
		} catch (SQLException e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (RuntimeException e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (Error e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (Throwable e) {
			TraceSQL.end(stat, e);
			throw new SQLException(e);
		}
	}

	public ResultSet executeQuery(String sql) throws SQLException {
		Object stat = null;
		try {
			stat = TraceSQL.start(inner, sql);
			// The cast assumes the driver returns a DB2ResultSet; if it does not, the
			// ClassCastException is a RuntimeException and is traced and rethrown by the handler
			// below.
			DB2ResultSet r = (DB2ResultSet) inner.executeQuery(sql);
			TraceSQL.executeQuery(r, stat);
			// With result-set wrapping off, the caller gets the driver's result set;
			// TraceSQL.executeQuery has already been called either way.
			if (!conf.trace_rs_wrap_enabled)
				return r;
			// The wrapper is built around the inner statement, not around this one.
			return new DB2ResultSetWP(inner, r);
		} catch (SQLException e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (RuntimeException e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (Error e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (Throwable e) {
			TraceSQL.end(stat, e);
			throw new SQLException(e);
		}
	}

	public int executeUpdate(String sql) throws SQLException {
		Object stat = null;
		try {
			stat = TraceSQL.start(inner, sql);
			int r = inner.executeUpdate(sql);
			// As in execute, the count returned is the one TraceSQL.executeUpdate hands back for
			// r.
			return TraceSQL.executeUpdate(r, stat);
		} catch (SQLException e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (RuntimeException e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (Error e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (Throwable e) {
			TraceSQL.end(stat, e);
			throw new SQLException(e);
		}
	}

	public void enableJccDateTimeMutation(boolean enable) throws SQLException {
		inner.enableJccDateTimeMutation(enable);
	}

	public ResultSet executeDB2OptimisticLockingQuery(String sql, int qryCloseImplicit) throws SQLException {
		return inner.executeDB2OptimisticLockingQuery(sql, qryCloseImplicit);
	}

	public int getIDSSQLStatementOffSet() {
		return inner.getIDSSQLStatementOffSet();
	}

	public int[][] getHeterogeneousBatchUpdateCounts() throws SQLException {
		return inner.getHeterogeneousBatchUpdateCounts();
	}

	public DB2ExternalTableResult getExternalTableResult() throws SQLException {
		return inner.getExternalTableResult();
	}

	public int getMAXBLKEXT() throws SQLException {
		return inner.getMAXBLKEXT();
	}

	public void setMAXBLKEXT(int i) throws SQLException {
		inner.setMAXBLKEXT(i);
	}

	public boolean getQueryPrefetch() throws SQLException {
		return inner.getQueryPrefetch();
	}

	public void setQueryPrefetch(boolean flag) throws SQLException {
		inner.setQueryPrefetch(flag);
	}

	public String getStatementDetails(int verbose) throws SQLException {
		return inner.getStatementDetails(verbose);
	}

	public int getAffectedRowCount() throws SQLException {
		return inner.getAffectedRowCount();
	}

	public Object[] pullData(int maxrows2Return) {
		return inner.pullData(maxrows2Return);
	}

	public void addDBBatch(List batch) throws SQLException {
		inner.addDBBatch(batch);
	}

	public int getIDSSerial() throws SQLException {
		return inner.getIDSSerial();
	}

	public long getIDSSerial8() throws SQLException {
		return inner.getIDSSerial8();
	}

	public long getIDSBigSerial() throws SQLException {
		return inner.getIDSBigSerial();
	}

	public void setDB2ClientProgramId(String programId) throws SQLException {
		inner.setDB2ClientProgramId(programId);
	}

	public String getDB2ClientProgramId() throws SQLException {
		return inner.getDB2ClientProgramId();
	}

	/**
	 * These overloads, like the other execute and update variants with extra arguments,
	 * executeBatch and the DB2-specific query methods, go straight to the driver and open no
	 * trace.
	 */
	public boolean execute(String sql, String[] columnNames) throws SQLException {
		return inner.execute(sql, columnNames);
	}

	public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
		return inner.execute(sql, autoGeneratedKeys);
	}

	public boolean execute(String sql, int[] columnIndexes) throws SQLException {
		return inner.execute(sql, columnIndexes);
	}

	/**
	 * Closing goes straight to the driver; no trace is started or ended here.
	 */
	public void close() throws SQLException {
		inner.close();
	}

	public boolean isClosed() throws SQLException {
		return inner.isClosed();
	}

	public SQLWarning getWarnings() throws SQLException {
		return inner.getWarnings();
	}

	public void clearWarnings() throws SQLException {
		inner.clearWarnings();
	}

	public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
		return inner.executeUpdate(sql, autoGeneratedKeys);
	}

	public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
		return inner.executeUpdate(sql, columnIndexes);
	}

	public int executeUpdate(String sql, String[] columnNames) throws SQLException {
		return inner.executeUpdate(sql, columnNames);
	}

	public void addBatch(String sql) throws SQLException {
		inner.addBatch(sql);
	}

	public int getMaxFieldSize() throws SQLException {
		return inner.getMaxFieldSize();
	}

	public void setMaxFieldSize(int max) throws SQLException {
		inner.setMaxFieldSize(max);
	}

	public int getMaxRows() throws SQLException {
		return inner.getMaxRows();
	}

	public void setMaxRows(int max) throws SQLException {
		inner.setMaxRows(max);
	}

	public void setEscapeProcessing(boolean enable) throws SQLException {
		inner.setEscapeProcessing(enable);
	}

	public int getQueryTimeout() throws SQLException {
		return inner.getQueryTimeout();
	}

	public void setQueryTimeout(int seconds) throws SQLException {
		inner.setQueryTimeout(seconds);
	}

	public void cancel() throws SQLException {
		inner.cancel();
	}

	public void setCursorName(String name) throws SQLException {
		inner.setCursorName(name);
	}

	/**
	 * Returns the driver's result set unwrapped, even when executeQuery would have wrapped it.
	 */
	public ResultSet getResultSet() throws SQLException {
		return inner.getResultSet();
	}

	public int getUpdateCount() throws SQLException {
		return inner.getUpdateCount();
	}

	public boolean getMoreResults() throws SQLException {
		return inner.getMoreResults();
	}

	public boolean getMoreResults(int current) throws SQLException {
		return inner.getMoreResults(current);
	}

	public void setFetchDirection(int direction) throws SQLException {
		inner.setFetchDirection(direction);
	}

	public int getFetchDirection() throws SQLException {
		return inner.getFetchDirection();
	}

	public void setFetchSize(int rows) throws SQLException {
		inner.setFetchSize(rows);
	}

	public int getFetchSize() throws SQLException {
		return inner.getFetchSize();
	}

	public int getResultSetConcurrency() throws SQLException {
		return inner.getResultSetConcurrency();
	}

	public int getResultSetType() throws SQLException {
		return inner.getResultSetType();
	}

	public void clearBatch() throws SQLException {
		inner.clearBatch();
	}

	public int[] executeBatch() throws SQLException {
		return inner.executeBatch();
	}

	public ResultSet getGeneratedKeys() throws SQLException {
		return inner.getGeneratedKeys();
	}

	public int getResultSetHoldability() throws SQLException {
		return inner.getResultSetHoldability();
	}

	public void setPoolable(boolean poolable) throws SQLException {
		inner.setPoolable(poolable);
	}

	public boolean isPoolable() throws SQLException {
		return inner.isPoolable();
	}

	public void closeOnCompletion() throws SQLException {
		inner.closeOnCompletion();
	}

	public boolean isCloseOnCompletion() throws SQLException {
		return inner.isCloseOnCompletion();
	}

	/**
	 * Both unwrap and isWrapperFor are answered entirely by the inner statement, so this wrapper
	 * itself is never considered.
	 */
	public Object unwrap(Class iface) throws SQLException {
		return inner.unwrap(iface);
	}

	public boolean isWrapperFor(Class iface) throws SQLException {
		return inner.isWrapperFor(iface);
	}
}
