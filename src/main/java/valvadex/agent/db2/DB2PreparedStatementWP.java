/*
 * Decorates a DB2 prepared statement so that its parameterless execute, executeQuery and
 * executeUpdate are reported through TraceSQL. The SQL given at construction seeds a SqlParameter.
 * The index-based setters for boolean, byte, short, int, long, float, double, Time, Date,
 * Timestamp and Object first pass the value to the driver and then record it there. Each traced
 * execution calls TraceSQL.start with inner and that SqlParameter, then hands the returned handle
 * to a success call, or to TraceSQL.end with the thrown error. Apart from getConnection, every
 * other method, including the SQL-string executes, batches and name-based setters, forwards to
 * inner unchanged.
 */
package valvadex.agent.db2;

import com.ibm.db2.jcc.DB2BlobFileReference;
import com.ibm.db2.jcc.DB2ClobFileReference;
import com.ibm.db2.jcc.DB2ExternalTableResult;
import com.ibm.db2.jcc.DB2PreparedStatement;
import com.ibm.db2.jcc.DB2ResultSet;
import com.ibm.db2.jcc.DB2XmlAsBlobFileReference;
import com.ibm.db2.jcc.DB2XmlAsClobFileReference;
import com.ibm.db2.jcc.DBPreparedStatementInfoInterface;
import com.ibm.db2.jcc.DBTimestamp;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import valvadex.agent.Configure;
import valvadex.agent.trace.SqlParameter;
import valvadex.agent.trace.sql.TraceSQL;

/**
 * Wraps a DB2 prepared statement like DB2CallableStatementWP: the no-argument execute, executeQuery
 * and executeUpdate are traced with the SQL and the values that the index-based setters for Time,
 * boolean, byte, short, int, long, float, double, Timestamp, Date and Object recorded. Every other
 * method is forwarded to inner.
 */
public class DB2PreparedStatementWP implements DB2PreparedStatement {
	/**
	 * Shared settings singleton; trace_dbc_wrap_enabled and trace_rs_wrap_enabled are read from it
	 * on each getConnection and executeQuery call rather than copied at construction.
	 */
	Configure conf = Configure.getInstance();
	/**
	 * The driver's statement: every forwarded call and each traced execution runs against it, and
	 * it is also what TraceSQL.start and DB2ResultSetWP receive.
	 */
	protected DB2PreparedStatement inner;
	/**
	 * The wrapped connection given to the constructor, handed back by getConnection while
	 * connection wrapping is on.
	 */
	private DB2ConnectionWP conn;
	/**
	 * Holds the SQL text and the values recorded by the setters; nothing in this class resets it,
	 * so recorded values persist across executions and clearParameters.
	 */
	private SqlParameter param;

	/**
	 * sql is only recorded for reports and is never sent to the driver, so a text differing from
	 * the one inner was prepared with would show in reports without changing what runs.
	 */
	public DB2PreparedStatementWP(DB2ConnectionWP conn, DB2PreparedStatement inner, String sql) {
		this.conn = conn;
		this.inner = inner;
		this.param = new SqlParameter(sql);
	}

	/**
	 * Runs the driver's DB2 query batch with no TraceSQL step, like executeBatch below.
	 */
	public void executeDB2QueryBatch() throws SQLException {
		inner.executeDB2QueryBatch();
	}

	public DBPreparedStatementInfoInterface getDBPreparedStatementInfo() throws SQLException {
		return inner.getDBPreparedStatementInfo();
	}

	/**
	 * Name-based setters from here on go straight to inner without recording, so statements bound
	 * by name report no recorded parameter values.
	 */
	public void setJccArrayAtName(String arg0, Array arg1) throws SQLException {
		inner.setJccArrayAtName(arg0, arg1);
	}

	public void setJccAsciiStreamAtName(String arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setJccAsciiStreamAtName(arg0, arg1, arg2);
	}

	public void setJccAsciiStreamAtName(String arg0, InputStream arg1) throws SQLException {
		inner.setJccAsciiStreamAtName(arg0, arg1);
	}

	public void setJccAsciiStreamAtName(String arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setJccAsciiStreamAtName(arg0, arg1, arg2);
	}

	public void setJccBigDecimalAtName(String arg0, BigDecimal arg1) throws SQLException {
		inner.setJccBigDecimalAtName(arg0, arg1);
	}

	public void setJccBinaryStreamAtName(String arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setJccBinaryStreamAtName(arg0, arg1, arg2);
	}

	public void setJccBinaryStreamAtName(String arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setJccBinaryStreamAtName(arg0, arg1, arg2);
	}

	public void setJccBinaryStreamAtName(String arg0, InputStream arg1) throws SQLException {
		inner.setJccBinaryStreamAtName(arg0, arg1);
	}

	public void setJccBlobAtName(String arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setJccBlobAtName(arg0, arg1, arg2);
	}

	public void setJccBlobAtName(String arg0, Blob arg1) throws SQLException {
		inner.setJccBlobAtName(arg0, arg1);
	}

	public void setJccBlobAtName(String arg0, InputStream arg1) throws SQLException {
		inner.setJccBlobAtName(arg0, arg1);
	}

	public void setJccBooleanAtName(String arg0, boolean arg1) throws SQLException {
		inner.setJccBooleanAtName(arg0, arg1);
	}

	public void setJccByteAtName(String arg0, byte arg1) throws SQLException {
		inner.setJccByteAtName(arg0, arg1);
	}

	public void setJccBytesAtName(String arg0, byte[] arg1) throws SQLException {
		inner.setJccBytesAtName(arg0, arg1);
	}

	public void setJccCharacterStreamAtName(String arg0, Reader arg1, long arg2) throws SQLException {
		inner.setJccCharacterStreamAtName(arg0, arg1, arg2);
	}

	public void setJccCharacterStreamAtName(String arg0, Reader arg1) throws SQLException {
		inner.setJccCharacterStreamAtName(arg0, arg1);
	}

	public void setJccCharacterStreamAtName(String arg0, Reader arg1, int arg2) throws SQLException {
		inner.setJccCharacterStreamAtName(arg0, arg1, arg2);
	}

	public void setJccClobAtName(String arg0, Reader arg1, long arg2) throws SQLException {
		inner.setJccClobAtName(arg0, arg1, arg2);
	}

	public void setJccClobAtName(String arg0, Reader arg1) throws SQLException {
		inner.setJccClobAtName(arg0, arg1);
	}

	public void setJccClobAtName(String arg0, Clob arg1) throws SQLException {
		inner.setJccClobAtName(arg0, arg1);
	}

	public void setJccDateAtName(String arg0, Date arg1) throws SQLException {
		inner.setJccDateAtName(arg0, arg1);
	}

	public void setJccDateAtName(String arg0, Date arg1, Calendar arg2) throws SQLException {
		inner.setJccDateAtName(arg0, arg1, arg2);
	}

	public void setJccDoubleAtName(String arg0, double arg1) throws SQLException {
		inner.setJccDoubleAtName(arg0, arg1);
	}

	public void setJccFloatAtName(String arg0, float arg1) throws SQLException {
		inner.setJccFloatAtName(arg0, arg1);
	}

	public void setJccIntAtName(String arg0, int arg1) throws SQLException {
		inner.setJccIntAtName(arg0, arg1);
	}

	public void setJccLongAtName(String arg0, long arg1) throws SQLException {
		inner.setJccLongAtName(arg0, arg1);
	}

	public void setJccNullAtName(String arg0, int arg1, String arg2) throws SQLException {
		inner.setJccNullAtName(arg0, arg1, arg2);
	}

	public void setJccNullAtName(String arg0, int arg1) throws SQLException {
		inner.setJccNullAtName(arg0, arg1);
	}

	public void setJccObjectAtName(String arg0, Object arg1, int arg2, int arg3) throws SQLException {
		inner.setJccObjectAtName(arg0, arg1, arg2, arg3);
	}

	public void setJccObjectAtName(String arg0, Object arg1, int arg2) throws SQLException {
		inner.setJccObjectAtName(arg0, arg1, arg2);
	}

	public void setJccObjectAtName(String arg0, Object arg1) throws SQLException {
		inner.setJccObjectAtName(arg0, arg1);
	}

	public void setJccRowIdAtName(String arg0, RowId arg1) throws SQLException {
		inner.setJccRowIdAtName(arg0, arg1);
	}

	public void setJccShortAtName(String arg0, short arg1) throws SQLException {
		inner.setJccShortAtName(arg0, arg1);
	}

	public void setJccSQLXMLAtName(String arg0, SQLXML arg1) throws SQLException {
		inner.setJccSQLXMLAtName(arg0, arg1);
	}

	public void setJccStringAtName(String arg0, String arg1) throws SQLException {
		inner.setJccStringAtName(arg0, arg1);
	}

	public void setJccTimeAtName(String arg0, Time arg1) throws SQLException {
		inner.setJccTimeAtName(arg0, arg1);
	}

	public void setJccTimeAtName(String arg0, Time arg1, Calendar arg2) throws SQLException {
		inner.setJccTimeAtName(arg0, arg1, arg2);
	}

	public void setJccTimestampAtName(String arg0, Timestamp arg1) throws SQLException {
		inner.setJccTimestampAtName(arg0, arg1);
	}

	public void setJccTimestampAtName(String arg0, Timestamp arg1, Calendar arg2) throws SQLException {
		inner.setJccTimestampAtName(arg0, arg1, arg2);
	}

	public void setJccUnicodeStreamAtName(String arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setJccUnicodeStreamAtName(arg0, arg1, arg2);
	}

	public ResultSet[] getDBGeneratedKeys() throws SQLException {
		return inner.getDBGeneratedKeys();
	}

	public boolean isEligibleForMultiRowInsert() throws SQLException {
		return inner.isEligibleForMultiRowInsert();
	}

	public void setSupportsMultiRowInsert(boolean arg0) throws SQLException {
		inner.setSupportsMultiRowInsert(arg0);
	}

	public void setDB2BlobFileReference(int arg0, DB2BlobFileReference arg1) throws SQLException {
		inner.setDB2BlobFileReference(arg0, arg1);
	}

	public void setDB2ClobFileReference(int arg0, DB2ClobFileReference arg1) throws SQLException {
		inner.setDB2ClobFileReference(arg0, arg1);
	}

	public void setDB2XmlAsBlobFileReference(int arg0, DB2XmlAsBlobFileReference arg1) throws SQLException {
		inner.setDB2XmlAsBlobFileReference(arg0, arg1);
	}

	public void setDB2XmlAsClobFileReference(int arg0, DB2XmlAsClobFileReference arg1) throws SQLException {
		inner.setDB2XmlAsClobFileReference(arg0, arg1);
	}

	public void setJccDB2BlobFileReferenceAtName(String arg0, DB2BlobFileReference arg1) throws SQLException {
		inner.setJccDB2BlobFileReferenceAtName(arg0, arg1);
	}

	public void setJccDB2ClobFileReferenceAtName(String arg0, DB2ClobFileReference arg1) throws SQLException {
		inner.setJccDB2ClobFileReferenceAtName(arg0, arg1);
	}

	public void setJccDB2XmlAsBlobFileReferenceAtName(String arg0, DB2XmlAsBlobFileReference arg1) throws SQLException {
		inner.setJccDB2XmlAsBlobFileReferenceAtName(arg0, arg1);
	}

	public void setJccDB2XmlAsClobFileReferenceAtName(String arg0, DB2XmlAsClobFileReference arg1) throws SQLException {
		inner.setJccDB2XmlAsClobFileReferenceAtName(arg0, arg1);
	}

	/**
	 * Default and unassigned markers go to inner only; param gets nothing for these indexes.
	 */
	public void setDBDefault(int arg0) throws SQLException {
		inner.setDBDefault(arg0);
	}

	public void setJccDBDefaultAtName(String arg0) throws SQLException {
		inner.setJccDBDefaultAtName(arg0);
	}

	public void setDBUnassigned(int arg0) throws SQLException {
		inner.setDBUnassigned(arg0);
	}

	public void setJccDBUnassignedAtName(String arg0) throws SQLException {
		inner.setJccDBUnassignedAtName(arg0);
	}

	public void setDBTimestamp(int arg0, DBTimestamp arg1) throws SQLException {
		inner.setDBTimestamp(arg0, arg1);
	}

	public void setJccDBTimestampAtName(String arg0, DBTimestamp arg1) throws SQLException {
		inner.setJccDBTimestampAtName(arg0, arg1);
	}

	public int getEstimateRowCount() throws SQLException {
		return inner.getEstimateRowCount();
	}

	public int getEstimateCost() throws SQLException {
		return inner.getEstimateCost();
	}

	public void setDBStringAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBStringAsBytes(arg0, arg1, arg2);
	}

	public void setDBDateAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBDateAsBytes(arg0, arg1, arg2);
	}

	public void setDBTimeAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBTimeAsBytes(arg0, arg1, arg2);
	}

	public void setDBTimestampAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBTimestampAsBytes(arg0, arg1, arg2);
	}

	public void setDB2ClientProgramId(String arg0) throws SQLException {
		inner.setDB2ClientProgramId(arg0);
	}

	public String getDB2ClientProgramId() throws SQLException {
		return inner.getDB2ClientProgramId();
	}

	public void enableJccDateTimeMutation(boolean arg0) throws SQLException {
		inner.enableJccDateTimeMutation(arg0);
	}

	/**
	 * Runs a caller-given SQL string on inner without tracing; param and its SQL play no part.
	 */
	public ResultSet executeDB2OptimisticLockingQuery(String arg0, int arg1) throws SQLException {
		return inner.executeDB2OptimisticLockingQuery(arg0, arg1);
	}

	public int getIDSSerial() throws SQLException {
		return inner.getIDSSerial();
	}

	public long getIDSSerial8() throws SQLException {
		return inner.getIDSSerial8();
	}

	public int getIDSSQLStatementOffSet() {
		return inner.getIDSSQLStatementOffSet();
	}

	public void addDBBatch(List arg0) throws SQLException {
		inner.addDBBatch(arg0);
	}

	public int[][] getHeterogeneousBatchUpdateCounts() throws SQLException {
		return inner.getHeterogeneousBatchUpdateCounts();
	}

	public long getIDSBigSerial() throws SQLException {
		return inner.getIDSBigSerial();
	}

	public Object[] pullData(int arg0) {
		return inner.pullData(arg0);
	}

	public int getAffectedRowCount() throws SQLException {
		return inner.getAffectedRowCount();
	}

	public DB2ExternalTableResult getExternalTableResult() throws SQLException {
		return inner.getExternalTableResult();
	}

	public String getStatementDetails(int arg0) throws SQLException {
		return inner.getStatementDetails(arg0);
	}

	public void setQueryPrefetch(boolean arg0) throws SQLException {
		inner.setQueryPrefetch(arg0);
	}

	public boolean getQueryPrefetch() throws SQLException {
		return inner.getQueryPrefetch();
	}

	public void setMAXBLKEXT(int arg0) throws SQLException {
		inner.setMAXBLKEXT(arg0);
	}

	public int getMAXBLKEXT() throws SQLException {
		return inner.getMAXBLKEXT();
	}

	/**
	 * The SQL-string overloads of execute, executeQuery and executeUpdate bypass TraceSQL and run
	 * directly on inner, so such calls add no step to the transaction report.
	 */
	public boolean execute(String arg0, int[] arg1) throws SQLException {
		return inner.execute(arg0, arg1);
	}

	public boolean execute(String arg0, int arg1) throws SQLException {
		return inner.execute(arg0, arg1);
	}

	public boolean execute(String arg0, String[] arg1) throws SQLException {
		return inner.execute(arg0, arg1);
	}

	public boolean execute(String arg0) throws SQLException {
		return inner.execute(arg0);
	}

	/**
	 * Closes inner only; conn and param are left as they are.
	 */
	public void close() throws SQLException {
		inner.close();
	}

	public void cancel() throws SQLException {
		inner.cancel();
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

	public ResultSet executeQuery(String arg0) throws SQLException {
		return inner.executeQuery(arg0);
	}

	public int executeUpdate(String arg0, int arg1) throws SQLException {
		return inner.executeUpdate(arg0, arg1);
	}

	public int executeUpdate(String arg0) throws SQLException {
		return inner.executeUpdate(arg0);
	}

	public int executeUpdate(String arg0, String[] arg1) throws SQLException {
		return inner.executeUpdate(arg0, arg1);
	}

	public int executeUpdate(String arg0, int[] arg1) throws SQLException {
		return inner.executeUpdate(arg0, arg1);
	}

	/**
	 * Batch building is forwarded untraced; executeBatch further down is not reported either.
	 */
	public void addBatch(String arg0) throws SQLException {
		inner.addBatch(arg0);
	}

	public int getMaxFieldSize() throws SQLException {
		return inner.getMaxFieldSize();
	}

	public void setMaxFieldSize(int arg0) throws SQLException {
		inner.setMaxFieldSize(arg0);
	}

	public int getMaxRows() throws SQLException {
		return inner.getMaxRows();
	}

	public void setMaxRows(int arg0) throws SQLException {
		inner.setMaxRows(arg0);
	}

	public void setEscapeProcessing(boolean arg0) throws SQLException {
		inner.setEscapeProcessing(arg0);
	}

	public int getQueryTimeout() throws SQLException {
		return inner.getQueryTimeout();
	}

	public void setQueryTimeout(int arg0) throws SQLException {
		inner.setQueryTimeout(arg0);
	}

	public void setCursorName(String arg0) throws SQLException {
		inner.setCursorName(arg0);
	}

	/**
	 * Returns the driver's result set unwrapped, even when trace_rs_wrap_enabled would make
	 * executeQuery wrap its result.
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

	public boolean getMoreResults(int arg0) throws SQLException {
		return inner.getMoreResults(arg0);
	}

	public void setFetchDirection(int arg0) throws SQLException {
		inner.setFetchDirection(arg0);
	}

	public int getFetchDirection() throws SQLException {
		return inner.getFetchDirection();
	}

	public void setFetchSize(int arg0) throws SQLException {
		inner.setFetchSize(arg0);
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

	/**
	 * Runs the batch on inner with no TraceSQL step, so batched executions are absent from reports
	 * even when param holds recorded values.
	 */
	public int[] executeBatch() throws SQLException {
		return inner.executeBatch();
	}

	public Connection getConnection() throws SQLException {
		// With connection wrapping on, returns the wrapper passed to the constructor rather than
		// inner's connection; with it off, the driver's own connection comes back.
		return conf.trace_dbc_wrap_enabled ? conn : inner.getConnection();
	}

	public ResultSet getGeneratedKeys() throws SQLException {
		return inner.getGeneratedKeys();
	}

	public int getResultSetHoldability() throws SQLException {
		return inner.getResultSetHoldability();
	}

	public void setPoolable(boolean arg0) throws SQLException {
		inner.setPoolable(arg0);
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
	 * unwrap and isWrapperFor are answered by inner alone, so they describe the driver's
	 * statement, not this wrapper class.
	 */
	public Object unwrap(Class arg0) throws SQLException {
		return inner.unwrap(arg0);
	}

	public boolean isWrapperFor(Class arg0) throws SQLException {
		return inner.isWrapperFor(arg0);
	}

	public boolean execute() throws SQLException {
		// Starts as null so the catch blocks still pass something to TraceSQL.end when
		// TraceSQL.start itself throws.
		Object stat = null;
		try {
			// The handle returned here links this start to the matching TraceSQL.execute or
			// TraceSQL.end call.
			stat = TraceSQL.start(inner, param);
			boolean ret = inner.execute();
			// On success the handle and the driver's result go to TraceSQL.execute; TraceSQL.end
			// is reached only on the failure paths below.
			TraceSQL.execute(ret, stat);
			return ret;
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

	/**
	 * Driver first, then record: if inner throws, TraceSQL.set is skipped, and param never holds a
	 * value the statement rejected. Each recording setter below keeps this order.
	 */
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		inner.setBoolean(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setByte(int parameterIndex, byte x) throws SQLException {
		inner.setByte(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setShort(int parameterIndex, short x) throws SQLException {
		inner.setShort(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setInt(int parameterIndex, int x) throws SQLException {
		inner.setInt(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setLong(int parameterIndex, long x) throws SQLException {
		inner.setLong(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setFloat(int parameterIndex, float x) throws SQLException {
		inner.setFloat(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setDouble(int parameterIndex, double x) throws SQLException {
		inner.setDouble(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	/**
	 * setURL and setArray forward without recording.
	 */
	public void setURL(int arg0, URL arg1) throws SQLException {
		inner.setURL(arg0, arg1);
	}

	public void setArray(int arg0, Array arg1) throws SQLException {
		inner.setArray(arg0, arg1);
	}

	/**
	 * Only this two-argument setTime records; the Calendar overload below forwards only, as do
	 * setDate and setTimestamp with a Calendar.
	 */
	public void setTime(int parameterIndex, Time x) throws SQLException {
		inner.setTime(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setTime(int arg0, Time arg1, Calendar arg2) throws SQLException {
		inner.setTime(arg0, arg1, arg2);
	}

	public void setDate(int parameterIndex, Date x) throws SQLException {
		inner.setDate(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setDate(int arg0, Date arg1, Calendar arg2) throws SQLException {
		inner.setDate(arg0, arg1, arg2);
	}

	public ResultSetMetaData getMetaData() throws SQLException {
		return inner.getMetaData();
	}

	public ResultSet executeQuery() throws SQLException {
		Object stat = null;
		try {
			stat = TraceSQL.start(inner, param);
			// A driver result that is not a DB2ResultSet fails this cast with ClassCastException,
			// which the RuntimeException branch reports and rethrows.
			DB2ResultSet res = (DB2ResultSet) inner.executeQuery();
			// TraceSQL.executeQuery sees the driver's result set before any wrapping.
			TraceSQL.executeQuery(res, stat);
			// trace_rs_wrap_enabled defaults to false in Configure, so callers normally get the
			// driver's result set; when it is on, DB2ResultSetWP receives both inner and that
			// result set.
			if (conf.trace_rs_wrap_enabled == false) {
				return res;
			} else {
				return new DB2ResultSetWP(inner, res);
			}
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
			// As in execute, a non-SQL checked Throwable is reported and then wrapped.
			TraceSQL.end(stat, e);
			throw new SQLException(e);
		}
	}

	public int executeUpdate() throws SQLException {
		Object stat = null;
		try {
			stat = TraceSQL.start(inner, param);
			int updateCnt = inner.executeUpdate();
			// The caller receives whatever TraceSQL.executeUpdate returns for updateCnt and the
			// handle; TraceSQL.end is not called on this path.
			return TraceSQL.executeUpdate(updateCnt, stat);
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

	/**
	 * setNull forwards without recording, so binding SQL NULL adds nothing to param for that
	 * index.
	 */
	public void setNull(int arg0, int arg1) throws SQLException {
		inner.setNull(arg0, arg1);
	}

	public void setNull(int arg0, int arg1, String arg2) throws SQLException {
		inner.setNull(arg0, arg1, arg2);
	}

	public void setBigDecimal(int arg0, BigDecimal arg1) throws SQLException {
		inner.setBigDecimal(arg0, arg1);
	}

	/**
	 * setString, setBigDecimal and setBytes forward only, so string, decimal and byte-array
	 * parameters are not among the recorded values.
	 */
	public void setString(int arg0, String arg1) throws SQLException {
		inner.setString(arg0, arg1);
	}

	public void setBytes(int arg0, byte[] arg1) throws SQLException {
		inner.setBytes(arg0, arg1);
	}

	public void setTimestamp(int arg0, Timestamp arg1, Calendar arg2) throws SQLException {
		inner.setTimestamp(arg0, arg1, arg2);
	}

	/**
	 * Only this overload records a Timestamp; the Calendar form above does not.
	 */
	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
		inner.setTimestamp(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setAsciiStream(arg0, arg1, arg2);
	}

	public void setAsciiStream(int arg0, InputStream arg1) throws SQLException {
		inner.setAsciiStream(arg0, arg1);
	}

	public void setAsciiStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setAsciiStream(arg0, arg1, arg2);
	}

	public void setUnicodeStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setUnicodeStream(arg0, arg1, arg2);
	}

	public void setBinaryStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setBinaryStream(arg0, arg1, arg2);
	}

	public void setBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setBinaryStream(arg0, arg1, arg2);
	}

	public void setBinaryStream(int arg0, InputStream arg1) throws SQLException {
		inner.setBinaryStream(arg0, arg1);
	}

	/**
	 * Clears only inner's parameters; param is not touched, so values recorded before this call
	 * remain in it.
	 */
	public void clearParameters() throws SQLException {
		inner.clearParameters();
	}

	/**
	 * setObject with a target type, or with a type and scale, forwards only; the two-argument form
	 * below is the one that records.
	 */
	public void setObject(int arg0, Object arg1, int arg2, int arg3) throws SQLException {
		inner.setObject(arg0, arg1, arg2, arg3);
	}

	/**
	 * Records any object passed, so a String bound through setObject still reaches param even
	 * though setString records nothing.
	 */
	public void setObject(int parameterIndex, Object x) throws SQLException {
		inner.setObject(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	public void setObject(int arg0, Object arg1, int arg2) throws SQLException {
		inner.setObject(arg0, arg1, arg2);
	}

	/**
	 * Queues the current parameters on inner only; nothing is recorded for the batch entry.
	 */
	public void addBatch() throws SQLException {
		inner.addBatch();
	}

	/**
	 * The stream, reader, LOB, RowId, national-character and XML setters from here to the end
	 * forward only, so none of their values are recorded in param.
	 */
	public void setCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setCharacterStream(arg0, arg1, arg2);
	}

	public void setCharacterStream(int arg0, Reader arg1) throws SQLException {
		inner.setCharacterStream(arg0, arg1);
	}

	public void setCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException {
		inner.setCharacterStream(arg0, arg1, arg2);
	}

	public void setRef(int arg0, Ref arg1) throws SQLException {
		inner.setRef(arg0, arg1);
	}

	public void setBlob(int arg0, Blob arg1) throws SQLException {
		inner.setBlob(arg0, arg1);
	}

	public void setBlob(int arg0, InputStream arg1) throws SQLException {
		inner.setBlob(arg0, arg1);
	}

	public void setBlob(int arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setBlob(arg0, arg1, arg2);
	}

	public void setClob(int arg0, Clob arg1) throws SQLException {
		inner.setClob(arg0, arg1);
	}

	public void setClob(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setClob(arg0, arg1, arg2);
	}

	public void setClob(int arg0, Reader arg1) throws SQLException {
		inner.setClob(arg0, arg1);
	}

	public ParameterMetaData getParameterMetaData() throws SQLException {
		return inner.getParameterMetaData();
	}

	public void setRowId(int arg0, RowId arg1) throws SQLException {
		inner.setRowId(arg0, arg1);
	}

	public void setNString(int arg0, String arg1) throws SQLException {
		inner.setNString(arg0, arg1);
	}

	public void setNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setNCharacterStream(arg0, arg1, arg2);
	}

	public void setNCharacterStream(int arg0, Reader arg1) throws SQLException {
		inner.setNCharacterStream(arg0, arg1);
	}

	public void setNClob(int arg0, Reader arg1) throws SQLException {
		inner.setNClob(arg0, arg1);
	}

	public void setNClob(int arg0, NClob arg1) throws SQLException {
		inner.setNClob(arg0, arg1);
	}

	public void setNClob(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setNClob(arg0, arg1, arg2);
	}

	public void setSQLXML(int arg0, SQLXML arg1) throws SQLException {
		inner.setSQLXML(arg0, arg1);
	}
}
