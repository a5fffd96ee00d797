/*
 * Wraps a driver-supplied DB2 callable statement so that its no-argument execute, executeQuery and
 * executeUpdate calls are reported to TraceSQL, while most other calls go unchanged to the wrapped
 * statement. A SqlParameter built from the statement's SQL text is the shared state. A group of
 * index-based setters writes bound values into it after the driver accepts them, and each traced
 * execution hands it to TraceSQL.start. Each traced execution follows one path: start returns a
 * handle, the driver runs, and the handle then goes to a result-specific TraceSQL method on
 * success or to TraceSQL.end when anything is thrown. Two Configure flags, read at call time,
 * decide whether query results and getConnection give back wrapped or raw objects.
 */
package valvadex.agent.db2;

import com.ibm.db2.jcc.DB2BlobFileReference;
import com.ibm.db2.jcc.DB2CallableStatement;
import com.ibm.db2.jcc.DB2ClobFileReference;
import com.ibm.db2.jcc.DB2ExternalTableResult;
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
import java.util.Map;

import valvadex.agent.Configure;
import valvadex.agent.trace.SqlParameter;
import valvadex.agent.trace.sql.TraceSQL;

/**
 * Implements the whole DB2CallableStatement interface by delegation to the driver statement in
 * inner. Because inner is protected, a subclass can call the driver directly and skip the tracing
 * added here.
 */
public class DB2CallableStatementWP implements DB2CallableStatement {
	/**
	 * Fetched once when the wrapper is built. The trace_rs_wrap_enabled and trace_dbc_wrap_enabled
	 * fields are read from this reference on every call to executeQuery and getConnection rather
	 * than copied at construction, so a change to those fields on this same instance takes effect
	 * on the next call.
	 */
	Configure conf = Configure.getInstance();

	/**
	 * Every method in the class ends up calling this object. Apart from param, the wrapper keeps
	 * no statement state of its own, so bindings, warnings, batches and results all live in the
	 * driver statement.
	 */
	protected DB2CallableStatement inner;
	/**
	 * The connection wrapper passed in at construction. It is used only by getConnection, and only
	 * when trace_dbc_wrap_enabled is true.
	 */
	private DB2ConnectionWP conn;
	/**
	 * Holds the SQL text and the values recorded by the traced index setters, and lives as long as
	 * this wrapper. Nothing in this class resets it, including clearParameters and addBatch, so a
	 * maintainer adding a reset must choose where in the execute path it belongs.
	 */
	private SqlParameter param;

	/**
	 * The sql argument only seeds param and is never passed to the driver. The text that TraceSQL
	 * reports is therefore whatever the caller supplies here, and it should match the text inner
	 * was prepared with.
	 */
	public DB2CallableStatementWP(DB2ConnectionWP conn, DB2CallableStatement inner, String sql) {
		this.conn = conn;
		this.inner = inner;
		this.param = new SqlParameter(sql);
	}

	/**
	 * Runs the prepared call on the driver and reports it to TraceSQL. Start opens a handle from
	 * inner and param, TraceSQL.execute receives the driver's boolean together with that handle,
	 * and the same boolean goes back to the caller. Under JDBC the boolean is true when the first
	 * result is a result set.
	 */
	public boolean execute() throws SQLException {
		// Declared outside the try so every catch block can hand it to TraceSQL.end. If
		// TraceSQL.start itself throws, it is still null, and end receives null along with the
		// exception.
		Object stat = null;

		try {
			stat = TraceSQL.start(inner, param);

			boolean ret = inner.execute();

			// On success this method never calls TraceSQL.end; the handle goes to TraceSQL.execute
			// instead. If TraceSQL.execute throws a RuntimeException or Error, the matching catch
			// below still passes the same handle to end before rethrowing.
			TraceSQL.execute(ret, stat);

			return ret;

		} catch (SQLException e) {
			// SQLException, RuntimeException and Error are each recorded with end and then
			// rethrown unchanged, so callers see the driver's own exception type and stack. The
			// branches must stay in this order, because Throwable last catches only what none of
			// them matched.
			TraceSQL.end(stat, e);
			throw e;
		} catch (RuntimeException e) {
			TraceSQL.end(stat, e);
			throw e;
		} catch (Error e) {
			// Errors such as OutOfMemoryError or StackOverflowError also pass through end before
			// propagating. Any code added to end's path should expect to run while the JVM is in
			// such a state.
			TraceSQL.end(stat, e);
			throw e;
		} catch (Throwable e) {
			// Any remaining Throwable is wrapped in a new SQLException with the original as its
			// cause. The method can declare only SQLException as a checked exception, so a caller
			// catching SQLException still sees the failure.
			TraceSQL.end(stat, e);
			throw new SQLException(e);
		}
	}

	/**
	 * Uses the same trace path as execute, but the result set itself goes to
	 * TraceSQL.executeQuery. The caller receives either the driver's result set or a
	 * DB2ResultSetWP around it, depending on trace_rs_wrap_enabled at the moment of the call.
	 */
	public ResultSet executeQuery() throws SQLException {
		Object stat = null;

		try {
			stat = TraceSQL.start(inner, param);

			// The cast expects the driver to return a DB2ResultSet. If it did not, the resulting
			// ClassCastException is a RuntimeException, so it would reach TraceSQL.end through the
			// RuntimeException branch and then the caller.
			DB2ResultSet res = (DB2ResultSet) inner.executeQuery();

			// TraceSQL.executeQuery always receives the raw driver result set, before any
			// wrapping, whichever way the flag is set. If this call throws, the catches below end
			// the same handle, and the result set is not returned.
			TraceSQL.executeQuery(res, stat);

			// When the flag is false, the caller gets the driver's own object and later reads on
			// it bypass DB2ResultSetWP. Flipping the flag affects only queries run after the
			// change, not result sets already handed out.
			if (conf.trace_rs_wrap_enabled == false) {
				return res;
			} else {
				// The result-set wrapper is given inner, the driver statement, as its first
				// argument, not this wrapper. A new DB2ResultSetWP is created on each call, so two
				// queries never share one.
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
			TraceSQL.end(stat, e);
			throw new SQLException(e);
		}
	}

	/**
	 * Runs the update on the driver and returns whatever TraceSQL.executeUpdate returns when given
	 * the driver's count and the handle. For a driver count of 3, the caller gets the value of
	 * TraceSQL.executeUpdate(3, stat), not the 3 directly.
	 */
	public int executeUpdate() throws SQLException {
		Object stat = null;
		try {
			stat = TraceSQL.start(inner, param);

			int updateCnt = inner.executeUpdate();

			// The count is routed through TraceSQL so that the success-path trace call happens
			// before the method returns. If that call throws a RuntimeException, the catch below
			// ends the same handle and the count is lost to the caller.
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
	 * Binds on the driver first and records the value afterwards, so a value the driver rejects
	 * with SQLException never reaches param. Each setter from here through setObject(int, Object)
	 * follows this same two-step order, and reversing it would record values the driver never
	 * accepted.
	 */
	@Override
	public void setTime(int parameterIndex, Time x) throws SQLException {
		inner.setTime(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	/**
	 * parameterIndex goes to both calls unchanged, so param is keyed by the same 1-based JDBC
	 * position the driver uses. Binding the same index twice sends the later value to TraceSQL.set
	 * as well.
	 */
	@Override
	public void setBoolean(int parameterIndex, boolean x) throws SQLException {
		inner.setBoolean(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	@Override
	public void setByte(int parameterIndex, byte x) throws SQLException {
		inner.setByte(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	@Override
	public void setShort(int parameterIndex, short x) throws SQLException {
		inner.setShort(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	@Override
	public void setInt(int parameterIndex, int x) throws SQLException {
		inner.setInt(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	@Override
	public void setLong(int parameterIndex, long x) throws SQLException {
		inner.setLong(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	@Override
	public void setFloat(int parameterIndex, float x) throws SQLException {
		inner.setFloat(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	@Override
	public void setDouble(int parameterIndex, double x) throws SQLException {
		inner.setDouble(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	/**
	 * Only the two-argument index form is recorded. The Calendar overloads of setTime,
	 * setTimestamp and setDate further down go to the driver only, so a value bound with a
	 * Calendar does not reach param through this class.
	 */
	@Override
	public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
		inner.setTimestamp(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	@Override
	public void setDate(int parameterIndex, Date x) throws SQLException {
		inner.setDate(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	/**
	 * The same x reference goes to the driver and to TraceSQL.set, and the driver chooses the SQL
	 * type. The setObject overloads that take a target type or scale, further down, forward
	 * without recording.
	 */
	@Override
	public void setObject(int parameterIndex, Object x) throws SQLException {
		inner.setObject(parameterIndex, x);
		TraceSQL.set(param, parameterIndex, x);
	}

	/**
	 * Returns the connection wrapper when trace_dbc_wrap_enabled is true, so
	 * statement.getConnection() leads back to the traced connection. Otherwise it returns the
	 * driver's own connection. The flag is checked on every call, so two calls can return
	 * different objects if the flag changes in between.
	 */
	@Override
	public Connection getConnection() throws SQLException {
		return conf.trace_dbc_wrap_enabled ? conn : inner.getConnection();
	}

	/**
	 * From here on, the DB2-specific named-parameter methods, getters and setters alike, forward
	 * straight to inner. None of them touches param or TraceSQL, so values bound by name never
	 * appear in what TraceSQL.start receives.
	 */
	@Override
	public void registerJccOutParameterAtName(String parameterName, int sqlType, String typeName) throws SQLException {
		inner.registerJccOutParameterAtName(parameterName, sqlType, typeName);
	}

	@Override
	public void registerJccOutParameterAtName(String parameterName, int sqlType, int scale) throws SQLException {
		inner.registerJccOutParameterAtName(parameterName, sqlType, scale);
	}

	@Override
	public void registerJccOutParameterAtName(String parameterName, int sqlType) throws SQLException {
		inner.registerJccOutParameterAtName(parameterName, sqlType);
	}

	/**
	 * Named output getters such as this one read values the driver produced for a registered OUT
	 * parameter after execution. The wrapper passes the scale through and returns the driver's
	 * value unchanged.
	 */
	@Override
	public BigDecimal getJccBigDecimalAtName(String parameterName, int scale) throws SQLException {
		return inner.getJccBigDecimalAtName(parameterName, scale);
	}

	@Override
	public BigDecimal getJccBigDecimalAtName(String parameterName) throws SQLException {
		return inner.getJccBigDecimalAtName(parameterName);
	}

	/**
	 * Binds a DB2 timestamp by name on the driver only. The index form further down,
	 * setDBTimestamp(int, DBTimestamp), also skips param, unlike setTimestamp(int, Timestamp).
	 */
	@Override
	public void setDBTimestamp(String parameterName, DBTimestamp dbTime) throws SQLException {
		inner.setDBTimestamp(parameterName, dbTime);
	}

	@Override
	public byte[] getJccBytesAtName(String parameterName) throws SQLException {
		return inner.getJccBytesAtName(parameterName);
	}

	@Override
	public Timestamp getJccTimestampAtName(String parameterName) throws SQLException {
		return inner.getJccTimestampAtName(parameterName);
	}

	@Override
	public Timestamp getJccTimestampAtName(String parameterName, Calendar cal) throws SQLException {
		return inner.getJccTimestampAtName(parameterName, cal);
	}

	@Override
	public RowId getJccRowIdAtName(String parameterName) throws SQLException {
		return inner.getJccRowIdAtName(parameterName);
	}

	@Override
	public SQLXML getJccSQLXMLAtName(String parameterName) throws SQLException {
		return inner.getJccSQLXMLAtName(parameterName);
	}

	@Override
	public Time getJccTimeAtName(String parameterName) throws SQLException {
		return inner.getJccTimeAtName(parameterName);
	}

	@Override
	public Time getJccTimeAtName(String parameterName, Calendar cal) throws SQLException {
		return inner.getJccTimeAtName(parameterName, cal);
	}

	@Override
	public String getJccStringAtName(String parameterName) throws SQLException {
		return inner.getJccStringAtName(parameterName);
	}

	@Override
	public short getJccShortAtName(String parameterName) throws SQLException {
		return inner.getJccShortAtName(parameterName);
	}

	@Override
	public Object getJccObjectAtName(String parameterName) throws SQLException {
		return inner.getJccObjectAtName(parameterName);
	}

	@Override
	public long getJccLongAtName(String parameterName) throws SQLException {
		return inner.getJccLongAtName(parameterName);
	}

	@Override
	public int getJccIntAtName(String parameterName) throws SQLException {
		return inner.getJccIntAtName(parameterName);
	}

	@Override
	public float getJccFloatAtName(String parameterName) throws SQLException {
		return inner.getJccFloatAtName(parameterName);
	}

	@Override
	public double getJccDoubleAtName(String parameterName) throws SQLException {
		return inner.getJccDoubleAtName(parameterName);
	}

	@Override
	public Date getJccDateAtName(String parameterName) throws SQLException {
		return inner.getJccDateAtName(parameterName);
	}

	@Override
	public Date getJccDateAtName(String parameterName, Calendar cal) throws SQLException {
		return inner.getJccDateAtName(parameterName, cal);
	}

	@Override
	public Clob getJccClobAtName(String parameterName) throws SQLException {
		return inner.getJccClobAtName(parameterName);
	}

	/**
	 * Reads the DB2-specific timestamp type by index directly from the driver. No conversion
	 * happens in the wrapper, so precision and calendar handling are entirely the driver's.
	 */
	@Override
	public DBTimestamp getDBTimestamp(int parameterIndex) throws SQLException {
		return inner.getDBTimestamp(parameterIndex);
	}

	@Override
	public DBTimestamp getDBTimestamp(String parameterName) throws SQLException {
		return inner.getDBTimestamp(parameterName);
	}

	@Override
	public byte getJccByteAtName(String parameterName) throws SQLException {
		return inner.getJccByteAtName(parameterName);
	}

	@Override
	public boolean getJccBooleanAtName(String parameterName) throws SQLException {
		return inner.getJccBooleanAtName(parameterName);
	}

	@Override
	public Blob getJccBlobAtName(String parameterName) throws SQLException {
		return inner.getJccBlobAtName(parameterName);
	}

	@Override
	public Array getJccArrayAtName(String parameterName) throws SQLException {
		return inner.getJccArrayAtName(parameterName);
	}

	/**
	 * Returns the driver's prepared-statement information object as is. Anything it reports
	 * describes inner, since the wrapper adds no state of its own to it.
	 */
	@Override
	public DBPreparedStatementInfoInterface getDBPreparedStatementInfo() throws SQLException {
		return inner.getDBPreparedStatementInfo();
	}

	/**
	 * Stream arguments go to the driver untouched. The wrapper neither reads nor closes them, so
	 * the stream's position, length checks and lifetime are governed by the driver and the caller.
	 */
	@Override
	public void setJccAsciiStreamAtName(String parameterName, InputStream x, long length) throws SQLException {
		inner.setJccAsciiStreamAtName(parameterName, x, length);
	}

	@Override
	public void setJccAsciiStreamAtName(String parameterName, InputStream x) throws SQLException {
		inner.setJccAsciiStreamAtName(parameterName, x);
	}

	@Override
	public void setJccAsciiStreamAtName(String parameterName, InputStream x, int length) throws SQLException {
		inner.setJccAsciiStreamAtName(parameterName, x, length);
	}

	@Override
	public void setJccBigDecimalAtName(String parameterName, BigDecimal x) throws SQLException {
		inner.setJccBigDecimalAtName(parameterName, x);
	}

	@Override
	public void setJccBinaryStreamAtName(String parameterName, InputStream x, long length) throws SQLException {
		inner.setJccBinaryStreamAtName(parameterName, x, length);
	}

	@Override
	public void setJccBinaryStreamAtName(String parameterName, InputStream x, int length) throws SQLException {
		inner.setJccBinaryStreamAtName(parameterName, x, length);
	}

	@Override
	public void setJccBinaryStreamAtName(String parameterName, InputStream x) throws SQLException {
		inner.setJccBinaryStreamAtName(parameterName, x);
	}

	@Override
	public void setJccCharacterStreamAtName(String parameterName, Reader readerValue, int length) throws SQLException {
		inner.setJccCharacterStreamAtName(parameterName, readerValue, length);
	}

	@Override
	public void setJccCharacterStreamAtName(String parameterName, Reader readerValue) throws SQLException {
		inner.setJccCharacterStreamAtName(parameterName, readerValue);
	}

	@Override
	public void setJccCharacterStreamAtName(String parameterName, Reader readerValue, long length) throws SQLException {
		inner.setJccCharacterStreamAtName(parameterName, readerValue, length);
	}

	/**
	 * The argument names arg0 and arg1 are the stream and its length, passed in that order. No
	 * length check happens here before the driver sees them.
	 */
	@Override
	public void setJccUnicodeStreamAtName(String parameterName, InputStream arg0, int arg1) throws SQLException {
		inner.setJccUnicodeStreamAtName(parameterName, arg0, arg1);
	}

	/**
	 * Multi-row-insert eligibility and its setting are pure driver state. The wrapper does not
	 * look at them, even for executions it traces.
	 */
	@Override
	public boolean isEligibleForMultiRowInsert() throws SQLException {
		return inner.isEligibleForMultiRowInsert();
	}

	@Override
	public void setSupportsMultiRowInsert(boolean supportsMultiRowInsert) throws SQLException {
		inner.setSupportsMultiRowInsert(supportsMultiRowInsert);
	}

	/**
	 * This setter takes a column index like the traced setters above, but it does not record
	 * anything into param. The same holds for the other file-reference setters that follow.
	 */
	@Override
	public void setDB2BlobFileReference(int colIndex, DB2BlobFileReference value) throws SQLException {
		inner.setDB2BlobFileReference(colIndex, value);
	}

	@Override
	public void setDB2ClobFileReference(int colIndex, DB2ClobFileReference value) throws SQLException {
		inner.setDB2ClobFileReference(colIndex, value);
	}

	@Override
	public void setDB2XmlAsBlobFileReference(int colIndex, DB2XmlAsBlobFileReference value) throws SQLException {
		inner.setDB2XmlAsBlobFileReference(colIndex, value);
	}

	@Override
	public void setDB2XmlAsClobFileReference(int colIndex, DB2XmlAsClobFileReference value) throws SQLException {
		inner.setDB2XmlAsClobFileReference(colIndex, value);
	}

	@Override
	public void setJccDB2BlobFileReferenceAtName(String colName, DB2BlobFileReference value) throws SQLException {
		inner.setJccDB2BlobFileReferenceAtName(colName, value);
	}

	@Override
	public void setJccDB2ClobFileReferenceAtName(String colName, DB2ClobFileReference value) throws SQLException {
		inner.setJccDB2ClobFileReferenceAtName(colName, value);
	}

	@Override
	public void setJccDB2XmlAsBlobFileReferenceAtName(String colName, DB2XmlAsBlobFileReference value)
			throws SQLException {
		inner.setJccDB2XmlAsBlobFileReferenceAtName(colName, value);
	}

	@Override
	public void setJccDB2XmlAsClobFileReferenceAtName(String colName, DB2XmlAsClobFileReference value)
			throws SQLException {
		inner.setJccDB2XmlAsClobFileReferenceAtName(colName, value);
	}

	/**
	 * Marks a named parameter unassigned on the driver only. Because param is not told, it has no
	 * record from this call.
	 */
	@Override
	public void setJccDBUnassignedAtName(String colName) throws SQLException {
		inner.setJccDBUnassignedAtName(colName);
	}

	@Override
	public void setJccDBTimestampAtName(String arg0, DBTimestamp arg1) throws SQLException {
		inner.setJccDBTimestampAtName(arg0, arg1);
	}

	@Override
	public void setJccDateAtName(String arg0, Date arg1) throws SQLException {
		inner.setJccDateAtName(arg0, arg1);
	}

	@Override
	public void setJccDateAtName(String arg0, Date arg1, Calendar arg2) throws SQLException {
		inner.setJccDateAtName(arg0, arg1, arg2);
	}

	@Override
	public int getEstimateCost() throws SQLException {
		return inner.getEstimateCost();
	}

	@Override
	public void setJccIntAtName(String arg0, int arg1) throws SQLException {
		inner.setJccIntAtName(arg0, arg1);
	}

	/**
	 * Generated-key result sets come back as the driver's own objects and are never wrapped in
	 * DB2ResultSetWP, whatever trace_rs_wrap_enabled says.
	 */
	@Override
	public ResultSet[] getDBGeneratedKeys() throws SQLException {
		return inner.getDBGeneratedKeys();
	}

	/**
	 * The DEFAULT and UNASSIGNED markers set by index reach only the driver. param gets no record
	 * from these two calls.
	 */
	@Override
	public void setDBDefault(int parameterIndex) throws SQLException {
		inner.setDBDefault(parameterIndex);
	}

	@Override
	public void setDBUnassigned(int parameterIndex) throws SQLException {
		inner.setDBUnassigned(parameterIndex);
	}

	@Override
	public void setJccRowIdAtName(String parameterName, RowId rowId) throws SQLException {
		inner.setJccRowIdAtName(parameterName, rowId);
	}

	@Override
	public void setJccStringAtName(String parameterName, String str) throws SQLException {
		inner.setJccStringAtName(parameterName, str);
	}

	@Override
	public void setJccObjectAtName(String parameterName, Object x) throws SQLException {
		inner.setJccObjectAtName(parameterName, x);
	}

	@Override
	public void setJccObjectAtName(String parameterName, Object x, int targetSqlType) throws SQLException {
		inner.setJccObjectAtName(parameterName, x, targetSqlType);

	}

	@Override
	public void setJccObjectAtName(String parameterName, Object x, int targetSqlType, int scale) throws SQLException {
		inner.setJccObjectAtName(parameterName, x, targetSqlType, scale);
	}

	@Override
	public void setJccClobAtName(String parameterName, Clob x) throws SQLException {
		inner.setJccClobAtName(parameterName, x);

	}

	@Override
	public void setJccClobAtName(String parameterName, Reader reader) throws SQLException {
		inner.setJccClobAtName(parameterName, reader);
	}

	@Override
	public void setJccClobAtName(String parameterName, Reader reader, long length) throws SQLException {
		inner.setJccClobAtName(parameterName, reader, length);
	}

	@Override
	public void setJccLongAtName(String parameterName, long x) throws SQLException {
		inner.setJccLongAtName(parameterName, x);
	}

	@Override
	public void setJccDBDefaultAtName(String parameterName) throws SQLException {
		inner.setJccDBDefaultAtName(parameterName);
	}

	@Override
	public void setJccSQLXMLAtName(String parameterName, SQLXML xmlObject) throws SQLException {
		inner.setJccSQLXMLAtName(parameterName, xmlObject);
	}

	@Override
	public void setJccTimeAtName(String parameterName, Time x) throws SQLException {
		inner.setJccTimeAtName(parameterName, x);

	}

	@Override
	public void setJccTimeAtName(String parameterName, Time x, Calendar cal) throws SQLException {
		inner.setJccTimeAtName(parameterName, x, cal);

	}

	@Override
	public void setJccShortAtName(String parameterName, short x) throws SQLException {
		inner.setJccShortAtName(parameterName, x);

	}

	@Override
	public void setJccDoubleAtName(String parameterName, double x) throws SQLException {
		inner.setJccDoubleAtName(parameterName, x);

	}

	@Override
	public void setJccBytesAtName(String parameterName, byte[] x) throws SQLException {
		inner.setJccBytesAtName(parameterName, x);

	}

	@Override
	public void setJccFloatAtName(String parameterName, float x) throws SQLException {
		inner.setJccFloatAtName(parameterName, x);

	}

	/**
	 * Binds a DB2 timestamp by index on the driver without calling TraceSQL.set, unlike
	 * setTimestamp(int, Timestamp) near the top of the class.
	 */
	@Override
	public void setDBTimestamp(int parameterIndex, DBTimestamp dbTime) throws SQLException {
		inner.setDBTimestamp(parameterIndex, dbTime);
	}

	@Override
	public void setJccNullAtName(String parameterName, int sqlType) throws SQLException {
		inner.setJccNullAtName(parameterName, sqlType);

	}

	@Override
	public void setJccNullAtName(String parameterName, int sqlType, String typeName) throws SQLException {
		inner.setJccNullAtName(parameterName, sqlType, typeName);
	}

	@Override
	public void setJccByteAtName(String parameterName, byte x) throws SQLException {
		inner.setJccByteAtName(parameterName, x);
	}

	@Override
	public void setJccTimestampAtName(String parameterName, Timestamp x, Calendar cal) throws SQLException {
		inner.setJccTimestampAtName(parameterName, x, cal);
	}

	@Override
	public void setJccTimestampAtName(String parameterName, Timestamp x) throws SQLException {
		inner.setJccTimestampAtName(parameterName, x);
	}

	@Override
	public int getEstimateRowCount() throws SQLException {
		return inner.getEstimateRowCount();
	}

	@Override
	public void setJccBooleanAtName(String parameterName, boolean x) throws SQLException {
		inner.setJccBooleanAtName(parameterName, x);

	}

	@Override
	public void setJccBlobAtName(String parameterName, InputStream x, long length) throws SQLException {
		inner.setJccBlobAtName(parameterName, x, length);

	}

	@Override
	public void setJccBlobAtName(String parameterName, InputStream x) throws SQLException {
		inner.setJccBlobAtName(parameterName, x);
	}

	@Override
	public void setJccBlobAtName(String parameterName, Blob x) throws SQLException {
		inner.setJccBlobAtName(parameterName, x);

	}

	@Override
	public void setJccArrayAtName(String parameterName, Array x) throws SQLException {
		inner.setJccArrayAtName(parameterName, x);
	}

	/**
	 * Runs the driver's query batch with no TraceSQL.start or end around it. Queries executed this
	 * way therefore leave no trace from this class, even though param was built for this
	 * statement.
	 */
	@Override
	public void executeDB2QueryBatch() throws SQLException {
		inner.executeDB2QueryBatch();
	}

	/**
	 * These byte-array setters take an index, a byte array and an int, forwarded in that order.
	 * They record nothing in param.
	 */
	@Override
	public void setDBDateAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBDateAsBytes(arg0, arg1, arg2);
	}

	@Override
	public void setDBStringAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBStringAsBytes(arg0, arg1, arg2);
	}

	@Override
	public void setDBTimeAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBTimeAsBytes(arg0, arg1, arg2);
	}

	@Override
	public void setDBTimestampAsBytes(int arg0, byte[] arg1, int arg2) throws SQLException {
		inner.setDBTimestampAsBytes(arg0, arg1, arg2);
	}

	@Override
	public void enableJccDateTimeMutation(boolean arg0) throws SQLException {
		inner.enableJccDateTimeMutation(arg0);
	}

	/**
	 * Runs a query on the driver and returns its result set directly, without a trace handle or
	 * DB2ResultSetWP wrapping.
	 */
	@Override
	public ResultSet executeDB2OptimisticLockingQuery(String arg0, int arg1) throws SQLException {
		return inner.executeDB2OptimisticLockingQuery(arg0, arg1);
	}

	/**
	 * Declares no SQLException, so any exception it propagates from the driver must be unchecked.
	 * The same is true of pullData below.
	 */
	@Override
	public int getIDSSQLStatementOffSet() {
		return inner.getIDSSQLStatementOffSet();
	}

	@Override
	public int[][] getHeterogeneousBatchUpdateCounts() throws SQLException {
		return inner.getHeterogeneousBatchUpdateCounts();
	}

	@Override
	public DB2ExternalTableResult getExternalTableResult() throws SQLException {
		return inner.getExternalTableResult();
	}

	@Override
	public int getMAXBLKEXT() throws SQLException {
		return inner.getMAXBLKEXT();
	}

	@Override
	public void setMAXBLKEXT(int arg0) throws SQLException {
		inner.setMAXBLKEXT(arg0);
	}

	@Override
	public boolean getQueryPrefetch() throws SQLException {
		return inner.getQueryPrefetch();
	}

	@Override
	public void setQueryPrefetch(boolean arg0) throws SQLException {
		inner.setQueryPrefetch(arg0);
	}

	@Override
	public String getStatementDetails(int arg0) throws SQLException {
		return inner.getStatementDetails(arg0);
	}

	@Override
	public int getAffectedRowCount() throws SQLException {
		return inner.getAffectedRowCount();
	}

	@Override
	public Object[] pullData(int arg0) {
		return inner.pullData(arg0);
	}

	/**
	 * The raw List goes to the driver unchanged. Batches built this way are not traced when
	 * executeBatch or executeDB2QueryBatch later runs them.
	 */
	@Override
	public void addDBBatch(List arg0) throws SQLException {
		inner.addDBBatch(arg0);
	}

	@Override
	public int getIDSSerial() throws SQLException {
		return inner.getIDSSerial();
	}

	@Override
	public long getIDSSerial8() throws SQLException {
		return inner.getIDSSerial8();
	}

	@Override
	public long getIDSBigSerial() throws SQLException {
		return inner.getIDSBigSerial();
	}

	@Override
	public void setDB2ClientProgramId(String arg0) throws SQLException {
		inner.setDB2ClientProgramId(arg0);
	}

	@Override
	public String getDB2ClientProgramId() throws SQLException {
		return inner.getDB2ClientProgramId();
	}

	/**
	 * The execute overloads that take SQL text bypass TraceSQL entirely and leave param alone.
	 * Only the no-argument execute, executeQuery and executeUpdate above are traced, so SQL run
	 * through these overloads is invisible to the trace.
	 */
	@Override
	public boolean execute(String arg0, String[] arg1) throws SQLException {
		return inner.execute(arg0, arg1);
	}

	@Override
	public boolean execute(String arg0, int arg1) throws SQLException {
		return inner.execute(arg0, arg1);
	}

	@Override
	public boolean execute(String arg0) throws SQLException {
		return inner.execute(arg0);
	}

	@Override
	public boolean execute(String arg0, int[] arg1) throws SQLException {
		return inner.execute(arg0, arg1);
	}

	/**
	 * Closes only the driver statement. conn and param are left as they are, and isClosed below
	 * reports the driver's state rather than any flag in the wrapper.
	 */
	@Override
	public void close() throws SQLException {
		inner.close();
	}

	@Override
	public boolean isClosed() throws SQLException {
		return inner.isClosed();
	}

	/**
	 * Warnings come from the driver statement, including those raised during traced executions,
	 * because the wrapper neither reads nor clears them.
	 */
	@Override
	public SQLWarning getWarnings() throws SQLException {
		return inner.getWarnings();
	}

	@Override
	public void clearWarnings() throws SQLException {
		inner.clearWarnings();
	}

	/**
	 * Runs ad hoc SQL on the driver and returns the driver's result set unwrapped and untraced,
	 * unlike the no-argument executeQuery above.
	 */
	@Override
	public ResultSet executeQuery(String arg0) throws SQLException {
		return inner.executeQuery(arg0);
	}

	@Override
	public int executeUpdate(String arg0, int arg1) throws SQLException {
		return inner.executeUpdate(arg0, arg1);
	}

	@Override
	public int executeUpdate(String arg0, int[] arg1) throws SQLException {
		return inner.executeUpdate(arg0, arg1);
	}

	@Override
	public int executeUpdate(String arg0, String[] arg1) throws SQLException {
		return inner.executeUpdate(arg0, arg1);
	}

	/**
	 * Returns the driver's count directly, while the no-argument executeUpdate returns the value
	 * from TraceSQL.executeUpdate. The two paths can therefore differ in what the caller receives.
	 */
	@Override
	public int executeUpdate(String arg0) throws SQLException {
		return inner.executeUpdate(arg0);
	}

	/**
	 * SQL text added to the batch goes to the driver only. executeBatch below runs it without
	 * tracing.
	 */
	@Override
	public void addBatch(String arg0) throws SQLException {
		inner.addBatch(arg0);
	}

	@Override
	public int getMaxFieldSize() throws SQLException {
		return inner.getMaxFieldSize();
	}

	@Override
	public void setMaxFieldSize(int arg0) throws SQLException {
		inner.setMaxFieldSize(arg0);
	}

	@Override
	public int getMaxRows() throws SQLException {
		return inner.getMaxRows();
	}

	@Override
	public void setMaxRows(int arg0) throws SQLException {
		inner.setMaxRows(arg0);
	}

	@Override
	public void setEscapeProcessing(boolean arg0) throws SQLException {
		inner.setEscapeProcessing(arg0);
	}

	@Override
	public int getQueryTimeout() throws SQLException {
		return inner.getQueryTimeout();
	}

	@Override
	public void setQueryTimeout(int arg0) throws SQLException {
		inner.setQueryTimeout(arg0);
	}

	/**
	 * Cancels through the driver. If a traced execute is running on another thread, the driver's
	 * resulting exception flows through that method's catch blocks and so still reaches
	 * TraceSQL.end.
	 */
	@Override
	public void cancel() throws SQLException {
		inner.cancel();
	}

	@Override
	public void setCursorName(String arg0) throws SQLException {
		inner.setCursorName(arg0);
	}

	/**
	 * Returns the driver's current result set unwrapped, even when trace_rs_wrap_enabled is true.
	 * It can therefore be a different object from the DB2ResultSetWP that executeQuery handed out
	 * for the same results.
	 */
	@Override
	public ResultSet getResultSet() throws SQLException {
		return inner.getResultSet();
	}

	@Override
	public int getUpdateCount() throws SQLException {
		return inner.getUpdateCount();
	}

	/**
	 * Moves the driver to its next result. Any result set obtained afterwards through getResultSet
	 * is the driver's own object.
	 */
	@Override
	public boolean getMoreResults() throws SQLException {
		return inner.getMoreResults();
	}

	@Override
	public boolean getMoreResults(int arg0) throws SQLException {
		return inner.getMoreResults(arg0);
	}

	@Override
	public void setFetchDirection(int arg0) throws SQLException {
		inner.setFetchDirection(arg0);
	}

	@Override
	public int getFetchDirection() throws SQLException {
		return inner.getFetchDirection();
	}

	@Override
	public void setFetchSize(int arg0) throws SQLException {
		inner.setFetchSize(arg0);
	}

	@Override
	public int getFetchSize() throws SQLException {
		return inner.getFetchSize();
	}

	@Override
	public int getResultSetConcurrency() throws SQLException {
		return inner.getResultSetConcurrency();
	}

	@Override
	public int getResultSetType() throws SQLException {
		return inner.getResultSetType();
	}

	@Override
	public void clearBatch() throws SQLException {
		inner.clearBatch();
	}

	/**
	 * Runs the driver batch without TraceSQL. The update-count array comes straight from the
	 * driver, and param is not consulted or reset.
	 */
	@Override
	public int[] executeBatch() throws SQLException {
		return inner.executeBatch();
	}

	/**
	 * Generated keys come back as the driver's result set, never wrapped.
	 */
	@Override
	public ResultSet getGeneratedKeys() throws SQLException {
		return inner.getGeneratedKeys();
	}

	@Override
	public int getResultSetHoldability() throws SQLException {
		return inner.getResultSetHoldability();
	}

	@Override
	public void setPoolable(boolean arg0) throws SQLException {
		inner.setPoolable(arg0);
	}

	@Override
	public boolean isPoolable() throws SQLException {
		return inner.isPoolable();
	}

	@Override
	public void closeOnCompletion() throws SQLException {
		inner.closeOnCompletion();
	}

	@Override
	public boolean isCloseOnCompletion() throws SQLException {
		return inner.isCloseOnCompletion();
	}

	/**
	 * Both unwrap and isWrapperFor ask the driver statement, so their answers describe inner and
	 * what it wraps, not this wrapper class.
	 */
	@Override
	public Object unwrap(Class arg0) throws SQLException {
		return inner.unwrap(arg0);
	}

	@Override
	public boolean isWrapperFor(Class arg0) throws SQLException {
		return inner.isWrapperFor(arg0);
	}

	/**
	 * The Calendar form goes to the driver only. Unlike setTime(int, Time), it does not call
	 * TraceSQL.set.
	 */
	@Override
	public void setTime(int arg0, Time arg1, Calendar arg2) throws SQLException {
		inner.setTime(arg0, arg1, arg2);
	}

	@Override
	public void setTimestamp(int arg0, Timestamp arg1, Calendar arg2) throws SQLException {
		inner.setTimestamp(arg0, arg1, arg2);
	}

	@Override
	public void setURL(int arg0, URL arg1) throws SQLException {
		inner.setURL(arg0, arg1);
	}

	@Override
	public ResultSetMetaData getMetaData() throws SQLException {
		return inner.getMetaData();
	}

	/**
	 * Binding SQL NULL by index reaches only the driver. param gets no record from either setNull
	 * overload.
	 */
	@Override
	public void setNull(int arg0, int arg1, String arg2) throws SQLException {
		inner.setNull(arg0, arg1, arg2);
	}

	@Override
	public void setNull(int arg0, int arg1) throws SQLException {
		inner.setNull(arg0, arg1);
	}

	@Override
	public void setBigDecimal(int arg0, BigDecimal arg1) throws SQLException {
		inner.setBigDecimal(arg0, arg1);
	}

	/**
	 * Strings bound by index are not recorded in param. For a statement bound only through
	 * setString, TraceSQL.start sees no values recorded by this class.
	 */
	@Override
	public void setString(int arg0, String arg1) throws SQLException {
		inner.setString(arg0, arg1);
	}

	@Override
	public void setBytes(int arg0, byte[] arg1) throws SQLException {
		inner.setBytes(arg0, arg1);
	}

	@Override
	public void setDate(int arg0, Date arg1, Calendar arg2) throws SQLException {
		inner.setDate(arg0, arg1, arg2);
	}

	@Override
	public void setAsciiStream(int arg0, InputStream arg1) throws SQLException {
		inner.setAsciiStream(arg0, arg1);
	}

	@Override
	public void setAsciiStream(int arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void setAsciiStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void setUnicodeStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setUnicodeStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(int arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(int arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(int arg0, InputStream arg1) throws SQLException {
		inner.setBinaryStream(arg0, arg1);
	}

	/**
	 * Clears the driver's bindings only. Nothing in this class resets param, so any change to what
	 * param holds between executions has to come from TraceSQL or SqlParameter.
	 */
	@Override
	public void clearParameters() throws SQLException {
		inner.clearParameters();
	}

	@Override
	public void setObject(int arg0, Object arg1, int arg2, int arg3) throws SQLException {
		inner.setObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void setObject(int arg0, Object arg1, int arg2) throws SQLException {
		inner.setObject(arg0, arg1, arg2);
	}

	/**
	 * Adds the current driver bindings to the driver's batch. param is neither copied nor reset
	 * per batch entry.
	 */
	@Override
	public void addBatch() throws SQLException {
		inner.addBatch();
	}

	@Override
	public void setCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setCharacterStream(int arg0, Reader arg1, int arg2) throws SQLException {
		inner.setCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setCharacterStream(int arg0, Reader arg1) throws SQLException {
		inner.setCharacterStream(arg0, arg1);
	}

	@Override
	public void setRef(int arg0, Ref arg1) throws SQLException {
		inner.setRef(arg0, arg1);
	}

	@Override
	public void setBlob(int arg0, InputStream arg1) throws SQLException {
		inner.setBlob(arg0, arg1);
	}

	@Override
	public void setBlob(int arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setBlob(arg0, arg1, arg2);
	}

	@Override
	public void setBlob(int arg0, Blob arg1) throws SQLException {
		inner.setBlob(arg0, arg1);
	}

	@Override
	public void setClob(int arg0, Reader arg1) throws SQLException {
		inner.setClob(arg0, arg1);
	}

	@Override
	public void setClob(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setClob(arg0, arg1, arg2);
	}

	@Override
	public void setClob(int arg0, Clob arg1) throws SQLException {
		inner.setClob(arg0, arg1);
	}

	@Override
	public void setArray(int arg0, Array arg1) throws SQLException {
		inner.setArray(arg0, arg1);
	}

	/**
	 * Parameter metadata is the driver's view of the prepared SQL and does not reflect param.
	 */
	@Override
	public ParameterMetaData getParameterMetaData() throws SQLException {
		return inner.getParameterMetaData();
	}

	@Override
	public void setRowId(int arg0, RowId arg1) throws SQLException {
		inner.setRowId(arg0, arg1);
	}

	@Override
	public void setNString(int arg0, String arg1) throws SQLException {
		inner.setNString(arg0, arg1);
	}

	@Override
	public void setNCharacterStream(int arg0, Reader arg1) throws SQLException {
		inner.setNCharacterStream(arg0, arg1);
	}

	@Override
	public void setNCharacterStream(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setNCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setNClob(int arg0, Reader arg1, long arg2) throws SQLException {
		inner.setNClob(arg0, arg1, arg2);
	}

	@Override
	public void setNClob(int arg0, NClob arg1) throws SQLException {
		inner.setNClob(arg0, arg1);
	}

	@Override
	public void setNClob(int arg0, Reader arg1) throws SQLException {
		inner.setNClob(arg0, arg1);
	}

	@Override
	public void setSQLXML(int arg0, SQLXML arg1) throws SQLException {
		inner.setSQLXML(arg0, arg1);
	}

	/**
	 * The JDBC output getters from here down read OUT parameter values from the driver after
	 * execution, either by name or by 1-based index. They return the driver's values unchanged and
	 * are not traced.
	 */
	@Override
	public Date getDate(String arg0) throws SQLException {
		return inner.getDate(arg0);
	}

	@Override
	public Date getDate(int arg0, Calendar arg1) throws SQLException {
		return inner.getDate(arg0, arg1);
	}

	@Override
	public Date getDate(int arg0) throws SQLException {
		return inner.getDate(arg0);
	}

	@Override
	public Date getDate(String arg0, Calendar arg1) throws SQLException {
		return inner.getDate(arg0, arg1);
	}

	/**
	 * Named JDBC setters bind on the driver by parameter name only. Unlike the index-based setters
	 * at the top of the class, they never call TraceSQL.set.
	 */
	@Override
	public void setTime(String arg0, Time arg1, Calendar arg2) throws SQLException {
		inner.setTime(arg0, arg1, arg2);
	}

	@Override
	public void setTime(String arg0, Time arg1) throws SQLException {
		inner.setTime(arg0, arg1);
	}

	@Override
	public Time getTime(int arg0, Calendar arg1) throws SQLException {
		return inner.getTime(arg0, arg1);
	}

	@Override
	public Time getTime(String arg0, Calendar arg1) throws SQLException {
		return inner.getTime(arg0, arg1);
	}

	@Override
	public Time getTime(int arg0) throws SQLException {
		return inner.getTime(arg0);
	}

	@Override
	public Time getTime(String arg0) throws SQLException {
		return inner.getTime(arg0);
	}

	@Override
	public Timestamp getTimestamp(String arg0) throws SQLException {
		return inner.getTimestamp(arg0);
	}

	@Override
	public Timestamp getTimestamp(int arg0, Calendar arg1) throws SQLException {
		return inner.getTimestamp(arg0, arg1);
	}

	@Override
	public Timestamp getTimestamp(int arg0) throws SQLException {
		return inner.getTimestamp(arg0);
	}

	@Override
	public Timestamp getTimestamp(String arg0, Calendar arg1) throws SQLException {
		return inner.getTimestamp(arg0, arg1);
	}

	@Override
	public Object getObject(String arg0, Class arg1) throws SQLException {
		return inner.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(int arg0, Map arg1) throws SQLException {
		return inner.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(String arg0) throws SQLException {
		return inner.getObject(arg0);
	}

	@Override
	public Object getObject(String arg0, Map arg1) throws SQLException {
		return inner.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(int arg0, Class arg1) throws SQLException {
		return inner.getObject(arg0, arg1);
	}

	@Override
	public Object getObject(int arg0) throws SQLException {
		return inner.getObject(arg0);
	}

	@Override
	public boolean getBoolean(int arg0) throws SQLException {
		return inner.getBoolean(arg0);
	}

	@Override
	public boolean getBoolean(String arg0) throws SQLException {
		return inner.getBoolean(arg0);
	}

	@Override
	public byte getByte(String arg0) throws SQLException {
		return inner.getByte(arg0);
	}

	@Override
	public byte getByte(int arg0) throws SQLException {
		return inner.getByte(arg0);
	}

	@Override
	public short getShort(int arg0) throws SQLException {
		return inner.getShort(arg0);
	}

	@Override
	public short getShort(String arg0) throws SQLException {
		return inner.getShort(arg0);
	}

	@Override
	public int getInt(int arg0) throws SQLException {
		return inner.getInt(arg0);
	}

	@Override
	public int getInt(String arg0) throws SQLException {
		return inner.getInt(arg0);
	}

	@Override
	public long getLong(int arg0) throws SQLException {
		return inner.getLong(arg0);
	}

	@Override
	public long getLong(String arg0) throws SQLException {
		return inner.getLong(arg0);
	}

	@Override
	public float getFloat(String arg0) throws SQLException {
		return inner.getFloat(arg0);
	}

	@Override
	public float getFloat(int arg0) throws SQLException {
		return inner.getFloat(arg0);
	}

	@Override
	public double getDouble(int arg0) throws SQLException {
		return inner.getDouble(arg0);
	}

	@Override
	public double getDouble(String arg0) throws SQLException {
		return inner.getDouble(arg0);
	}

	@Override
	public byte[] getBytes(int arg0) throws SQLException {
		return inner.getBytes(arg0);
	}

	@Override
	public byte[] getBytes(String arg0) throws SQLException {
		return inner.getBytes(arg0);
	}

	@Override
	public Array getArray(String arg0) throws SQLException {
		return inner.getArray(arg0);
	}

	@Override
	public Array getArray(int arg0) throws SQLException {
		return inner.getArray(arg0);
	}

	@Override
	public URL getURL(int arg0) throws SQLException {
		return inner.getURL(arg0);
	}

	@Override
	public URL getURL(String arg0) throws SQLException {
		return inner.getURL(arg0);
	}

	/**
	 * Named primitive setters likewise go only to the driver, so a value bound by name has no
	 * entry in param even when the same parameter also has a position.
	 */
	@Override
	public void setBoolean(String arg0, boolean arg1) throws SQLException {
		inner.setBoolean(arg0, arg1);
	}

	@Override
	public void setByte(String arg0, byte arg1) throws SQLException {
		inner.setByte(arg0, arg1);
	}

	@Override
	public void setShort(String arg0, short arg1) throws SQLException {
		inner.setShort(arg0, arg1);
	}

	@Override
	public void setInt(String arg0, int arg1) throws SQLException {
		inner.setInt(arg0, arg1);
	}

	@Override
	public void setLong(String arg0, long arg1) throws SQLException {
		inner.setLong(arg0, arg1);
	}

	@Override
	public void setFloat(String arg0, float arg1) throws SQLException {
		inner.setFloat(arg0, arg1);
	}

	@Override
	public void setDouble(String arg0, double arg1) throws SQLException {
		inner.setDouble(arg0, arg1);
	}

	@Override
	public void setTimestamp(String arg0, Timestamp arg1) throws SQLException {
		inner.setTimestamp(arg0, arg1);
	}

	@Override
	public void setTimestamp(String arg0, Timestamp arg1, Calendar arg2) throws SQLException {
		inner.setTimestamp(arg0, arg1, arg2);
	}

	@Override
	public Ref getRef(int arg0) throws SQLException {
		return inner.getRef(arg0);
	}

	@Override
	public Ref getRef(String arg0) throws SQLException {
		return inner.getRef(arg0);
	}

	@Override
	public String getString(String arg0) throws SQLException {
		return inner.getString(arg0);
	}

	@Override
	public String getString(int arg0) throws SQLException {
		return inner.getString(arg0);
	}

	@Override
	public void setURL(String arg0, URL arg1) throws SQLException {
		inner.setURL(arg0, arg1);
	}

	@Override
	public void setNull(String arg0, int arg1, String arg2) throws SQLException {
		inner.setNull(arg0, arg1, arg2);
	}

	@Override
	public void setNull(String arg0, int arg1) throws SQLException {
		inner.setNull(arg0, arg1);
	}

	@Override
	public void setBigDecimal(String arg0, BigDecimal arg1) throws SQLException {
		inner.setBigDecimal(arg0, arg1);
	}

	@Override
	public void setString(String arg0, String arg1) throws SQLException {
		inner.setString(arg0, arg1);
	}

	@Override
	public void setBytes(String arg0, byte[] arg1) throws SQLException {
		inner.setBytes(arg0, arg1);
	}

	@Override
	public void setDate(String arg0, Date arg1) throws SQLException {
		inner.setDate(arg0, arg1);
	}

	@Override
	public void setDate(String arg0, Date arg1, Calendar arg2) throws SQLException {
		inner.setDate(arg0, arg1, arg2);
	}

	@Override
	public void setAsciiStream(String arg0, InputStream arg1) throws SQLException {
		inner.setAsciiStream(arg0, arg1);
	}

	@Override
	public void setAsciiStream(String arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void setAsciiStream(String arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setAsciiStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(String arg0, InputStream arg1, int arg2) throws SQLException {
		inner.setBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(String arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setBinaryStream(arg0, arg1, arg2);
	}

	@Override
	public void setBinaryStream(String arg0, InputStream arg1) throws SQLException {
		inner.setBinaryStream(arg0, arg1);
	}

	/**
	 * All three named setObject forms go only to the driver, with the target type and scale
	 * arguments passed through in order.
	 */
	@Override
	public void setObject(String arg0, Object arg1, int arg2, int arg3) throws SQLException {
		inner.setObject(arg0, arg1, arg2, arg3);
	}

	@Override
	public void setObject(String arg0, Object arg1, int arg2) throws SQLException {
		inner.setObject(arg0, arg1, arg2);
	}

	@Override
	public void setObject(String arg0, Object arg1) throws SQLException {
		inner.setObject(arg0, arg1);
	}

	@Override
	public void setCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException {
		inner.setCharacterStream(arg0, arg1, arg2);

	}

	@Override
	public void setCharacterStream(String arg0, Reader arg1, int arg2) throws SQLException {
		inner.setCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setCharacterStream(String arg0, Reader arg1) throws SQLException {
		inner.setCharacterStream(arg0, arg1);
	}

	@Override
	public void setBlob(String arg0, InputStream arg1, long arg2) throws SQLException {
		inner.setBlob(arg0, arg1, arg2);
	}

	@Override
	public void setBlob(String arg0, Blob arg1) throws SQLException {
		inner.setBlob(arg0, arg1);
	}

	@Override
	public void setBlob(String arg0, InputStream arg1) throws SQLException {
		inner.setBlob(arg0, arg1);
	}

	@Override
	public void setClob(String arg0, Reader arg1, long arg2) throws SQLException {
		inner.setClob(arg0, arg1, arg2);
	}

	@Override
	public void setClob(String arg0, Reader arg1) throws SQLException {
		inner.setClob(arg0, arg1);
	}

	@Override
	public void setClob(String arg0, Clob arg1) throws SQLException {
		inner.setClob(arg0, arg1);
	}

	@Override
	public void setRowId(String arg0, RowId arg1) throws SQLException {
		inner.setRowId(arg0, arg1);
	}

	@Override
	public void setNString(String arg0, String arg1) throws SQLException {
		inner.setNString(arg0, arg1);
	}

	@Override
	public void setNCharacterStream(String arg0, Reader arg1, long arg2) throws SQLException {
		inner.setNCharacterStream(arg0, arg1, arg2);
	}

	@Override
	public void setNCharacterStream(String arg0, Reader arg1) throws SQLException {
		inner.setNCharacterStream(arg0, arg1);
	}

	@Override
	public void setNClob(String arg0, Reader arg1, long arg2) throws SQLException {
		inner.setNClob(arg0, arg1, arg2);
	}

	@Override
	public void setNClob(String arg0, NClob arg1) throws SQLException {
		inner.setNClob(arg0, arg1);
	}

	@Override
	public void setNClob(String arg0, Reader arg1) throws SQLException {
		inner.setNClob(arg0, arg1);
	}

	@Override
	public void setSQLXML(String arg0, SQLXML arg1) throws SQLException {
		inner.setSQLXML(arg0, arg1);
	}

	/**
	 * Under JDBC, OUT parameters must be registered before execute for their values to be readable
	 * afterwards. Registration is forwarded directly and does not pass through param.
	 */
	@Override
	public void registerOutParameter(int arg0, int arg1, String arg2) throws SQLException {
		inner.registerOutParameter(arg0, arg1, arg2);
	}

	@Override
	public void registerOutParameter(String arg0, int arg1) throws SQLException {
		inner.registerOutParameter(arg0, arg1);
	}

	@Override
	public void registerOutParameter(String arg0, int arg1, int arg2) throws SQLException {
		inner.registerOutParameter(arg0, arg1, arg2);
	}

	@Override
	public void registerOutParameter(int arg0, int arg1) throws SQLException {
		inner.registerOutParameter(arg0, arg1);
	}

	@Override
	public void registerOutParameter(int arg0, int arg1, int arg2) throws SQLException {
		inner.registerOutParameter(arg0, arg1, arg2);
	}

	@Override
	public void registerOutParameter(String arg0, int arg1, String arg2) throws SQLException {
		inner.registerOutParameter(arg0, arg1, arg2);
	}

	/**
	 * Reports on the last getter called on inner. Because every getter here forwards to inner, it
	 * matches the last value read through this wrapper, as long as nothing reads inner directly in
	 * between.
	 */
	@Override
	public boolean wasNull() throws SQLException {
		return inner.wasNull();
	}

	@Override
	public BigDecimal getBigDecimal(int arg0) throws SQLException {
		return inner.getBigDecimal(arg0);
	}

	@Override
	public BigDecimal getBigDecimal(int arg0, int arg1) throws SQLException {
		return inner.getBigDecimal(arg0, arg1);
	}

	@Override
	public BigDecimal getBigDecimal(String arg0) throws SQLException {
		return inner.getBigDecimal(arg0);
	}

	/**
	 * Large objects returned here are the driver's own objects. Reads from them are not wrapped or
	 * traced, and freeing them is up to the caller and the driver.
	 */
	@Override
	public java.sql.Blob getBlob(String arg0) throws SQLException {
		return inner.getBlob(arg0);
	}

	@Override
	public Blob getBlob(int arg0) throws SQLException {
		return inner.getBlob(arg0);
	}

	@Override
	public java.sql.Clob getClob(String arg0) throws SQLException {
		return inner.getClob(arg0);
	}

	@Override
	public java.sql.Clob getClob(int arg0) throws SQLException {
		return inner.getClob(arg0);
	}

	@Override
	public RowId getRowId(int arg0) throws SQLException {
		return inner.getRowId(arg0);
	}

	@Override
	public RowId getRowId(String arg0) throws SQLException {
		return inner.getRowId(arg0);
	}

	@Override
	public java.sql.NClob getNClob(String arg0) throws SQLException {
		return inner.getNClob(arg0);
	}

	@Override
	public NClob getNClob(int arg0) throws SQLException {
		return inner.getNClob(arg0);
	}

	/**
	 * SQLXML values come straight from the driver. Reading or freeing them is not tracked by the
	 * wrapper.
	 */
	@Override
	public SQLXML getSQLXML(int arg0) throws SQLException {
		return inner.getSQLXML(arg0);
	}

	@Override
	public SQLXML getSQLXML(String arg0) throws SQLException {
		return inner.getSQLXML(arg0);
	}

	@Override
	public String getNString(int arg0) throws SQLException {
		return inner.getNString(arg0);
	}

	@Override
	public String getNString(String arg0) throws SQLException {
		return inner.getNString(arg0);
	}

	/**
	 * Readers come from the driver unchanged. Consuming and closing them is between the caller and
	 * the driver.
	 */
	@Override
	public Reader getNCharacterStream(String arg0) throws SQLException {
		return inner.getNCharacterStream(arg0);
	}

	@Override
	public Reader getNCharacterStream(int arg0) throws SQLException {
		return inner.getNCharacterStream(arg0);
	}

	/**
	 * Like every getter from getDate down, these character-stream reads go straight to inner with
	 * the same argument and return its result untouched.
	 */
	@Override
	public Reader getCharacterStream(int arg0) throws SQLException {
		return inner.getCharacterStream(arg0);
	}

	@Override
	public Reader getCharacterStream(String arg0) throws SQLException {
		return inner.getCharacterStream(arg0);
	}

}
