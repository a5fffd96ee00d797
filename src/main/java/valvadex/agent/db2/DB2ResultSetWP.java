/*
 * Wraps a DB2 JDBC result set so it can be handed out wherever a DB2ResultSet is expected. Every
 * call, standard JDBC and DB2-specific alike, goes to the wrapped instance with its arguments
 * unchanged, and that instance's result comes back as is. No method adds logic, caching or
 * translation. Cursor position, warnings, the last-read null flag and closed state all live in the
 * wrapped object, so calls through the wrapper and calls made directly on that object see the same
 * state. Objects the driver returns, such as metadata, LOBs, streams and the JSON view, are passed
 * back unwrapped.
 */
package valvadex.agent.db2;

import com.ibm.db2.jcc.DB2ResultSet;
import com.ibm.db2.jcc.DBPreparedStatementInfoInterface;
import com.ibm.db2.jcc.DBTimestamp;
import com.ibm.db2.jcc.json.DB2JSONResultSet;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * IBM DB2 ResultSetWrapper
 *
 */
public class DB2ResultSetWP implements DB2ResultSet {

	/**
	 * The wrapped driver result set that receives every call; it is protected so subclasses can
	 * reach it directly. The null initializer is always replaced by the constructor, so after
	 * construction it holds whatever resultSet was passed in.
	 */
	protected DB2ResultSet inner = null;

	/**
	 * Set once by the constructor from its first argument.
	 */
	private Statement stmt;

	/**
	 * Neither argument is checked. Because every method dereferences inner, a null resultSet shows
	 * up only as a NullPointerException on the first forwarded call, not here.
	 */
	public DB2ResultSetWP(Statement stmt, DB2ResultSet resultSet) {
		this.inner = resultSet;
		this.stmt = stmt;
	}

	/**
	 * The DB2-specific extensions start here. Like the JDBC methods further down, they forward
	 * their arguments untouched and return the driver's result, so their meaning, ranges and
	 * failure modes are those of the wrapped jcc result set.
	 */
	public void enableJccDateTimeMutation(boolean enable) throws SQLException {
		inner.enableJccDateTimeMutation(enable);
	}

	/**
	 * The getter and setMAXBLKEXT both reach the same inner object, so a value set through this
	 * wrapper is the value later read back, whether through the wrapper or directly on the inner
	 * result set.
	 */
	public int getMAXBLKEXT() throws SQLException {
		return inner.getMAXBLKEXT();
	}

	/**
	 * maxLength is passed straight through; the wrapper neither checks it nor trims the returned
	 * array, so sizing rules come from the driver. The same holds for the time, string and
	 * timestamp byte getters below.
	 */
	public byte[] getDBDateAsBytes(int columnIndex, int maxLength) throws SQLException {
		return inner.getDBDateAsBytes(columnIndex, maxLength);
	}

	public long getDB2RowChangeToken() throws SQLException {
		return inner.getDB2RowChangeToken();
	}

	public byte[] getDBTimeAsBytes(int columnIndex, int maxLength) throws SQLException {
		return inner.getDBTimeAsBytes(columnIndex, maxLength);
	}

	public byte[] getDBStringAsBytes(int columnIndex, int maxLength) throws SQLException {
		return inner.getDBStringAsBytes(columnIndex, maxLength);
	}

	public void setMAXBLKEXT(int maxblkext) throws SQLException {
		inner.setMAXBLKEXT(maxblkext);
	}

	public Object[] getDBRowDataAsBytes() throws SQLException {
		return inner.getDBRowDataAsBytes();
	}

	/**
	 * The JSON view comes straight from the driver and is not wrapped, so calls made on it bypass
	 * this class entirely.
	 */
	public DB2JSONResultSet toJSONResultSet() throws SQLException {
		return inner.toJSONResultSet();
	}

	/**
	 * Unlike its neighbours, this method declares no checked exception, so a failure from the
	 * wrapped object can surface here only as an unchecked exception.
	 */
	public Object[] pullData(int expectedNum) {
		return inner.pullData(expectedNum);
	}

	public Object getDB2RID() throws SQLException {
		return inner.getDB2RID();
	}

	public void updateDBDefault(int columnIndex) throws SQLException {
		inner.updateDBDefault(columnIndex);
	}

	public void updateDBDefault(String columnName) throws SQLException {
		inner.updateDBDefault(columnName);
	}

	public byte[] getDBTimestampAsBytes(int columnIndex, int maxLength) throws SQLException {
		return inner.getDBTimestampAsBytes(columnIndex, maxLength);
	}

	public int[] getDBRowDescriptor() throws SQLException {
		return inner.getDBRowDescriptor();
	}

	public int getDB2RIDType() throws SQLException {
		return inner.getDB2RIDType();
	}

	/**
	 * The three positioned-statement accessors return the driver's objects as they are. Nothing is
	 * wrapped or cached, so each call yields whatever the inner result set gives at that moment.
	 */
	public DBPreparedStatementInfoInterface getPositionedInsertPrepStmt() throws SQLException {
		return inner.getPositionedInsertPrepStmt();
	}

	public DBPreparedStatementInfoInterface getPositionedDeletePrepStmt() throws SQLException {
		return inner.getPositionedDeletePrepStmt();
	}

	public DBPreparedStatementInfoInterface getPositionedUpdatePrepStmt() throws SQLException {
		return inner.getPositionedUpdatePrepStmt();
	}

	public DBTimestamp getDBTimestamp(String columnName) throws SQLException {
		return inner.getDBTimestamp(columnName);
	}

	public DBTimestamp getDBTimestamp(int columnIndex) throws SQLException {
		return inner.getDBTimestamp(columnIndex);
	}

	/**
	 * The standard JDBC getters start here. Index overloads take 1-based column positions, and
	 * name overloads leave name resolution to the driver. Each getter reads the row under the
	 * inner cursor, so next or another positioning call must first have moved onto a row.
	 */
	public Date getDate(int columnIndex) throws SQLException {
		return inner.getDate(columnIndex);
	}

	public Date getDate(String columnName, Calendar cal) throws SQLException {
		return inner.getDate(columnName, cal);
	}

	public Date getDate(String columnName) throws SQLException {
		return inner.getDate(columnName);
	}

	/**
	 * The Calendar overloads hand cal to the driver unchanged. The wrapper applies no time zone of
	 * its own, so getDate(1, cal) and getDate(1) differ only in what the driver does with cal.
	 */
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		return inner.getDate(columnIndex, cal);
	}

	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return inner.getTime(columnIndex, cal);
	}

	public Time getTime(String columnName) throws SQLException {
		return inner.getTime(columnName);
	}

	public Time getTime(String columnName, Calendar cal) throws SQLException {
		return inner.getTime(columnName, cal);
	}

	public Time getTime(int columnIndex) throws SQLException {
		return inner.getTime(columnIndex);
	}

	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return inner.getTimestamp(columnIndex);
	}

	public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException {
		return inner.getTimestamp(columnIndex, cal);
	}

	public Timestamp getTimestamp(String columnName) throws SQLException {
		return inner.getTimestamp(columnName);
	}

	public Timestamp getTimestamp(String columnName, Calendar cal) throws SQLException {
		return inner.getTimestamp(columnName, cal);
	}

	public Object getObject(String columnName) throws SQLException {
		return inner.getObject(columnName);
	}

	/**
	 * The raw Map and Class parameters go through as they are. Per JDBC, the map form maps SQL
	 * user-defined type names to Java classes, and the Class form asks the driver to convert the
	 * value to that type.
	 */
	public Object getObject(int columnIndex, Map map) throws SQLException {
		return inner.getObject(columnIndex, map);
	}

	public Object getObject(String columnName, Class type) throws SQLException {
		return inner.getObject(columnName, type);
	}

	public Object getObject(String columnName, Map map) throws SQLException {
		return inner.getObject(columnName, map);
	}

	public Object getObject(int columnIndex) throws SQLException {
		return inner.getObject(columnIndex);
	}

	public Object getObject(int columnIndex, Class type) throws SQLException {
		return inner.getObject(columnIndex, type);
	}

	public boolean getBoolean(String columnName) throws SQLException {
		return inner.getBoolean(columnName);
	}

	/**
	 * Primitive getters cannot return null; per JDBC an SQL NULL yields false, 0 or 0.0. Callers
	 * must follow them with wasNull, which reaches the same inner object and so sees this read.
	 */
	public boolean getBoolean(int columnIndex) throws SQLException {
		return inner.getBoolean(columnIndex);
	}

	public byte getByte(String columnName) throws SQLException {
		return inner.getByte(columnName);
	}

	public byte getByte(int columnIndex) throws SQLException {
		return inner.getByte(columnIndex);
	}

	public short getShort(int columnIndex) throws SQLException {
		return inner.getShort(columnIndex);
	}

	public short getShort(String columnName) throws SQLException {
		return inner.getShort(columnName);
	}

	public int getInt(int columnIndex) throws SQLException {
		return inner.getInt(columnIndex);
	}

	public int getInt(String columnName) throws SQLException {
		return inner.getInt(columnName);
	}

	public long getLong(String columnName) throws SQLException {
		return inner.getLong(columnName);
	}

	public long getLong(int columnIndex) throws SQLException {
		return inner.getLong(columnIndex);
	}

	public float getFloat(String columnName) throws SQLException {
		return inner.getFloat(columnName);
	}

	public float getFloat(int columnIndex) throws SQLException {
		return inner.getFloat(columnIndex);
	}

	public double getDouble(String columnName) throws SQLException {
		return inner.getDouble(columnName);
	}

	public double getDouble(int columnIndex) throws SQLException {
		return inner.getDouble(columnIndex);
	}

	public byte[] getBytes(int columnIndex) throws SQLException {
		return inner.getBytes(columnIndex);
	}

	public byte[] getBytes(String columnName) throws SQLException {
		return inner.getBytes(columnName);
	}

	public Array getArray(int columnIndex) throws SQLException {
		return inner.getArray(columnIndex);
	}

	public Array getArray(String columnName) throws SQLException {
		return inner.getArray(columnName);
	}

	/**
	 * Advances the wrapped cursor and returns false once it is past the last row. The wrapper
	 * keeps no cursor state, so isAfterLast, getRow and the like all reflect this move.
	 */
	public boolean next() throws SQLException {
		return inner.next();
	}

	public URL getURL(String columnName) throws SQLException {
		return inner.getURL(columnName);
	}

	public URL getURL(int columnIndex) throws SQLException {
		return inner.getURL(columnIndex);
	}

	/**
	 * Per JDBC, first, last, previous, absolute and relative need a scrollable result set. The
	 * wrapper does not consult getType first, so on a forward-only cursor the driver's
	 * SQLException comes through unchanged.
	 */
	public boolean first() throws SQLException {
		return inner.first();
	}

	/**
	 * Closes only the wrapped result set. The wrapper keeps no closed flag of its own, so isClosed
	 * and every later call go to the closed driver object.
	 */
	public void close() throws SQLException {
		inner.close();
	}

	public int getType() throws SQLException {
		return inner.getType();
	}

	public boolean previous() throws SQLException {
		return inner.previous();
	}

	public Ref getRef(int columnIndex) throws SQLException {
		return inner.getRef(columnIndex);
	}

	public Ref getRef(String columnName) throws SQLException {
		return inner.getRef(columnName);
	}

	public String getString(int columnIndex) throws SQLException {
		return inner.getString(columnIndex);
	}

	public String getString(String columnName) throws SQLException {
		return inner.getString(columnName);
	}

	public boolean last() throws SQLException {
		return inner.last();
	}

	/**
	 * The returned stream belongs to the driver and is tied to the current column value. Per JDBC,
	 * it must be read before the cursor moves or another column is read.
	 */
	public InputStream getUnicodeStream(String columnName) throws SQLException {
		return inner.getUnicodeStream(columnName);
	}

	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return inner.getUnicodeStream(columnIndex);
	}

	public String getCursorName() throws SQLException {
		return inner.getCursorName();
	}

	/**
	 * Returns the 1-based index the driver resolves for columnName. The name-based methods in this
	 * class do not call it; they pass the name straight through.
	 */
	public int findColumn(String columnName) throws SQLException {
		return inner.findColumn(columnName);
	}

	public boolean isBeforeFirst() throws SQLException {
		return inner.isBeforeFirst();
	}

	public boolean isAfterLast() throws SQLException {
		return inner.isAfterLast();
	}

	public boolean isFirst() throws SQLException {
		return inner.isFirst();
	}

	public boolean isLast() throws SQLException {
		return inner.isLast();
	}

	/**
	 * Both calls park the cursor off every row. A getter called right after them fails in the
	 * driver until next, previous or another move lands on a row.
	 */
	public void beforeFirst() throws SQLException {
		inner.beforeFirst();
	}

	public void afterLast() throws SQLException {
		inner.afterLast();
	}

	/**
	 * Per JDBC, this is 0 when there is no current row, for example before the first call to next
	 * or after afterLast.
	 */
	public int getRow() throws SQLException {
		return inner.getRow();
	}

	/**
	 * Per JDBC, absolute(i) counts from the start for positive i and from the end for negative i,
	 * so absolute(-1) is the last row. relative(i) moves i rows from the current one. Both return
	 * whether the cursor lands on a row.
	 */
	public boolean absolute(int i) throws SQLException {
		return inner.absolute(i);
	}

	public boolean relative(int i) throws SQLException {
		return inner.relative(i);
	}

	public int getConcurrency() throws SQLException {
		return inner.getConcurrency();
	}

	/**
	 * These three report what the driver detects for the current row; whether it can detect such
	 * changes at all is up to the driver.
	 */
	public boolean rowUpdated() throws SQLException {
		return inner.rowUpdated();
	}

	public boolean rowInserted() throws SQLException {
		return inner.rowInserted();
	}

	public boolean rowDeleted() throws SQLException {
		return inner.rowDeleted();
	}

	/**
	 * The update methods change only the current row, or the insert row, inside the driver.
	 * Nothing reaches the database until updateRow or insertRow is called, and those forward to
	 * the same inner object.
	 */
	public void updateNull(int columnIndex) throws SQLException {
		inner.updateNull(columnIndex);
	}

	public void updateNull(String columnName) throws SQLException {
		inner.updateNull(columnName);
	}

	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		inner.updateBoolean(columnIndex, x);
	}

	public void updateBoolean(String columnName, boolean x) throws SQLException {
		inner.updateBoolean(columnName, x);
	}

	public void updateByte(String columnName, byte x) throws SQLException {
		inner.updateByte(columnName, x);
	}

	public void updateByte(int columnIndex, byte x) throws SQLException {
		inner.updateByte(columnIndex, x);
	}

	public void updateShort(int columnIndex, short x) throws SQLException {
		inner.updateShort(columnIndex, x);
	}

	public void updateShort(String columnName, short x) throws SQLException {
		inner.updateShort(columnName, x);
	}

	public void updateInt(String columnName, int x) throws SQLException {
		inner.updateInt(columnName, x);
	}

	public void updateInt(int columnIndex, int x) throws SQLException {
		inner.updateInt(columnIndex, x);
	}

	public void updateLong(int columnIndex, long x) throws SQLException {
		inner.updateLong(columnIndex, x);
	}

	public void updateLong(String columnName, long x) throws SQLException {
		inner.updateLong(columnName, x);
	}

	public void updateFloat(int columnIndex, float x) throws SQLException {
		inner.updateFloat(columnIndex, x);
	}

	public void updateFloat(String columnName, float x) throws SQLException {
		inner.updateFloat(columnName, x);
	}

	public void updateDouble(String columnName, double x) throws SQLException {
		inner.updateDouble(columnName, x);
	}

	public void updateDouble(int columnIndex, double x) throws SQLException {
		inner.updateDouble(columnIndex, x);
	}

	public void updateBigDecimal(String columnName, BigDecimal x) throws SQLException {
		inner.updateBigDecimal(columnName, x);
	}

	public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException {
		inner.updateBigDecimal(columnIndex, x);
	}

	public void updateString(int columnIndex, String x) throws SQLException {
		inner.updateString(columnIndex, x);
	}

	public void updateString(String columnName, String x) throws SQLException {
		inner.updateString(columnName, x);
	}

	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		inner.updateBytes(columnIndex, x);
	}

	public void updateBytes(String columnName, byte[] x) throws SQLException {
		inner.updateBytes(columnName, x);
	}

	public void updateDate(int columnIndex, Date x) throws SQLException {
		inner.updateDate(columnIndex, x);
	}

	public void updateDate(String columnName, Date x) throws SQLException {
		inner.updateDate(columnName, x);
	}

	public void updateTime(int columnIndex, Time x) throws SQLException {
		inner.updateTime(columnIndex, x);
	}

	public void updateTime(String columnName, Time x) throws SQLException {
		inner.updateTime(columnName, x);
	}

	public void updateTimestamp(String columnName, Timestamp x) throws SQLException {
		inner.updateTimestamp(columnName, x);
	}

	public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException {
		inner.updateTimestamp(columnIndex, x);
	}

	/**
	 * The int and long length overloads are forwarded separately, so each reaches the matching
	 * driver overload. The wrapper neither widens nor clamps length.
	 */
	public void updateAsciiStream(String columnName, InputStream x, long length) throws SQLException {
		inner.updateAsciiStream(columnName, x, length);
	}

	public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException {
		inner.updateAsciiStream(columnIndex, x);
	}

	public void updateAsciiStream(String columnName, InputStream x) throws SQLException {
		inner.updateAsciiStream(columnName, x);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException {
		inner.updateAsciiStream(columnIndex, x, length);
	}

	public void updateAsciiStream(String columnName, InputStream x, int length) throws SQLException {
		inner.updateAsciiStream(columnName, x, length);
	}

	public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException {
		inner.updateAsciiStream(columnIndex, x, length);
	}

	public void updateBinaryStream(String columnName, InputStream x, long length) throws SQLException {
		inner.updateBinaryStream(columnName, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException {
		inner.updateBinaryStream(columnIndex, x);
	}

	public void updateBinaryStream(String columnName, InputStream x) throws SQLException {
		inner.updateBinaryStream(columnName, x);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException {
		inner.updateBinaryStream(columnIndex, x, length);
	}

	public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException {
		inner.updateBinaryStream(columnIndex, x, length);
	}

	public void updateBinaryStream(String columnName, InputStream x, int length) throws SQLException {
		inner.updateBinaryStream(columnName, x, length);
	}

	public void updateCharacterStream(String columnName, Reader x, int length) throws SQLException {
		inner.updateCharacterStream(columnName, x, length);
	}

	public void updateCharacterStream(String columnName, Reader x, long length) throws SQLException {
		inner.updateCharacterStream(columnName, x, length);
	}

	public void updateCharacterStream(int columnIndex, Reader x) throws SQLException {
		inner.updateCharacterStream(columnIndex, x);
	}

	public void updateCharacterStream(String columnName, Reader x) throws SQLException {
		inner.updateCharacterStream(columnName, x);
	}

	public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException {
		inner.updateCharacterStream(columnIndex, x, length);
	}

	public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException {
		inner.updateCharacterStream(columnIndex, x, length);
	}

	/**
	 * scaleOrLength goes through unchanged. Per JDBC, it is the number of digits after the decimal
	 * point for decimal values and the length for streams and readers.
	 */
	public void updateObject(int columnIndex, Object x) throws SQLException {
		inner.updateObject(columnIndex, x);
	}

	public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException {
		inner.updateObject(columnIndex, x, scaleOrLength);
	}

	public void updateObject(String columnName, Object x) throws SQLException {
		inner.updateObject(columnName, x);
	}

	public void updateObject(String columnName, Object x, int scaleOrLength) throws SQLException {
		inner.updateObject(columnName, x, scaleOrLength);
	}

	/**
	 * Row editing follows the JDBC order: moveToInsertRow, then update calls, then insertRow, then
	 * moveToCurrentRow to return. For an existing row it is update calls, then updateRow, or
	 * cancelRowUpdates before updateRow to discard them.
	 */
	public void insertRow() throws SQLException {
		inner.insertRow();
	}

	public void updateRow() throws SQLException {
		inner.updateRow();
	}

	public void deleteRow() throws SQLException {
		inner.deleteRow();
	}

	public void refreshRow() throws SQLException {
		inner.refreshRow();
	}

	public void cancelRowUpdates() throws SQLException {
		inner.cancelRowUpdates();
	}

	/**
	 * Moves the inner cursor to the insert-row buffer. Getters and updaters then apply to that
	 * buffer until moveToCurrentRow returns the cursor to the row it was on before.
	 */
	public void moveToInsertRow() throws SQLException {
		inner.moveToInsertRow();
	}

	public void moveToCurrentRow() throws SQLException {
		inner.moveToCurrentRow();
	}

	/**
	 * Returns the statement reported by the wrapped result set; the stmt field set by the
	 * constructor is not consulted here.
	 */
	public Statement getStatement() throws SQLException {
		return inner.getStatement();
	}

	public void updateRef(int columnIndex, Ref x) throws SQLException {
		inner.updateRef(columnIndex, x);
	}

	public void updateRef(String columnName, Ref x) throws SQLException {
		inner.updateRef(columnName, x);
	}

	/**
	 * The stream-based LOB updates are forwarded with the stream as given. The wrapper neither
	 * reads, buffers nor closes it, so when and how far it is read is up to the driver.
	 */
	public void updateBlob(int columnIndex, InputStream inputstream) throws SQLException {
		inner.updateBlob(columnIndex, inputstream);
	}

	public void updateBlob(String columnName, Blob x) throws SQLException {
		inner.updateBlob(columnName, x);
	}

	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		inner.updateBlob(columnIndex, x);
	}

	public void updateBlob(String columnName, InputStream inputstream, long length) throws SQLException {
		inner.updateBlob(columnName, inputstream, length);
	}

	public void updateBlob(String columnName, InputStream inputstream) throws SQLException {
		inner.updateBlob(columnName, inputstream);
	}

	public void updateBlob(int columnIndex, InputStream inputstream, long length) throws SQLException {
		inner.updateBlob(columnIndex, inputstream, length);
	}

	public void updateClob(String columnName, Clob x) throws SQLException {
		inner.updateClob(columnName, x);
	}

	public void updateClob(String columnName, Reader reader, long length) throws SQLException {
		inner.updateClob(columnName, reader, length);
	}

	public void updateClob(int columnIndex, Reader reader, long length) throws SQLException {
		inner.updateClob(columnIndex, reader, length);
	}

	public void updateClob(String columnName, Reader reader) throws SQLException {
		inner.updateClob(columnName, reader);
	}

	public void updateClob(int columnIndex, Reader reader) throws SQLException {
		inner.updateClob(columnIndex, reader);
	}

	public void updateClob(int columnIndex, Clob x) throws SQLException {
		inner.updateClob(columnIndex, x);
	}

	public void updateArray(String columnName, Array x) throws SQLException {
		inner.updateArray(columnName, x);
	}

	public void updateArray(int columnIndex, Array x) throws SQLException {
		inner.updateArray(columnIndex, x);
	}

	public void updateRowId(String columnName, RowId x) throws SQLException {
		inner.updateRowId(columnName, x);
	}

	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		inner.updateRowId(columnIndex, x);
	}

	public void updateNString(int columnIndex, String nString) throws SQLException {
		inner.updateNString(columnIndex, nString);
	}

	public void updateNString(String columnName, String nString) throws SQLException {
		inner.updateNString(columnName, nString);
	}

	public void updateNClob(String columnName, Reader reader, long length) throws SQLException {
		inner.updateNClob(columnName, reader, length);
	}

	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		inner.updateNClob(columnIndex, nClob);
	}

	public void updateNClob(String columnName, NClob x) throws SQLException {
		inner.updateNClob(columnName, x);
	}

	public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException {
		inner.updateNClob(columnIndex, reader, length);
	}

	public void updateNClob(String columnName, Reader reader) throws SQLException {
		inner.updateNClob(columnName, reader);
	}

	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		inner.updateNClob(columnIndex, reader);
	}

	public void updateSQLXML(String columnName, SQLXML x) throws SQLException {
		inner.updateSQLXML(columnName, x);
	}

	public void updateSQLXML(int columnIndex, SQLXML x) throws SQLException {
		inner.updateSQLXML(columnIndex, x);
	}

	public void updateNCharacterStream(int columnIndex, Reader reader, long length) throws SQLException {
		inner.updateNCharacterStream(columnIndex, reader, length);
	}

	public void updateNCharacterStream(String columnName, Reader reader) throws SQLException {
		inner.updateNCharacterStream(columnName, reader);
	}

	public void updateNCharacterStream(String columnName, Reader reader, long length) throws SQLException {
		inner.updateNCharacterStream(columnName, reader, length);
	}

	public void updateNCharacterStream(int columnIndex, Reader reader) throws SQLException {
		inner.updateNCharacterStream(columnIndex, reader);
	}

	/**
	 * Reports the wrapped object's state only, as set by close above or by the driver itself.
	 */
	public boolean isClosed() throws SQLException {
		return inner.isClosed();
	}

	/**
	 * Metadata, warnings, LOBs, readers and streams returned from here down are the driver's own
	 * objects, handed back without wrapping.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		return inner.getMetaData();
	}

	public SQLWarning getWarnings() throws SQLException {
		return inner.getWarnings();
	}

	/**
	 * Clears the inner warning chain. Per JDBC, a later getWarnings then returns null until new
	 * warnings are reported.
	 */
	public void clearWarnings() throws SQLException {
		inner.clearWarnings();
	}

	public int getHoldability() throws SQLException {
		return inner.getHoldability();
	}

	/**
	 * Fetch direction and size are hints the driver may ignore. A value set here is read back by
	 * getFetchDirection or getFetchSize from the same inner object.
	 */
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

	/**
	 * Reports whether the last column read on the inner result set was SQL NULL. Because every
	 * getter forwards to inner, getInt(2) followed by wasNull() through this wrapper gives the
	 * right answer. A read made directly on inner in between would change it.
	 */
	public boolean wasNull() throws SQLException {
		return inner.wasNull();
	}

	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return inner.getBigDecimal(columnIndex);
	}

	public BigDecimal getBigDecimal(String columnName) throws SQLException {
		return inner.getBigDecimal(columnName);
	}

	/**
	 * The scale overloads are forwarded with their integer argument unchanged; the wrapper does no
	 * rounding of its own.
	 */
	public BigDecimal getBigDecimal(String columnName, int scale) throws SQLException {
		return inner.getBigDecimal(columnName, scale);
	}

	public BigDecimal getBigDecimal(int columnIndex, int n) throws SQLException {
		return inner.getBigDecimal(columnIndex, n);
	}

	public Blob getBlob(String columnName) throws SQLException {
		return inner.getBlob(columnName);
	}

	public Blob getBlob(int columnIndex) throws SQLException {
		return inner.getBlob(columnIndex);
	}

	public Clob getClob(String columnName) throws SQLException {
		return inner.getClob(columnName);
	}

	public Clob getClob(int columnIndex) throws SQLException {
		return inner.getClob(columnIndex);
	}

	public RowId getRowId(int columnIndex) throws SQLException {
		return inner.getRowId(columnIndex);
	}

	public RowId getRowId(String columnName) throws SQLException {
		return inner.getRowId(columnName);
	}

	public NClob getNClob(int columnIndex) throws SQLException {
		return inner.getNClob(columnIndex);
	}

	public NClob getNClob(String columnName) throws SQLException {
		return inner.getNClob(columnName);
	}

	public SQLXML getSQLXML(String columnName) throws SQLException {
		return inner.getSQLXML(columnName);
	}

	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		return inner.getSQLXML(columnIndex);
	}

	public String getNString(int columnIndex) throws SQLException {
		return inner.getNString(columnIndex);
	}

	public String getNString(String columnName) throws SQLException {
		return inner.getNString(columnName);
	}

	public Reader getNCharacterStream(String columnName) throws SQLException {
		return inner.getNCharacterStream(columnName);
	}

	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		return inner.getNCharacterStream(columnIndex);
	}

	public Reader getCharacterStream(int columnIndex) throws SQLException {
		return inner.getCharacterStream(columnIndex);
	}

	public Reader getCharacterStream(String columnName) throws SQLException {
		return inner.getCharacterStream(columnName);
	}

	public InputStream getAsciiStream(String columnName) throws SQLException {
		return inner.getAsciiStream(columnName);
	}

	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		return inner.getAsciiStream(columnIndex);
	}

	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		return inner.getBinaryStream(columnIndex);
	}

	public InputStream getBinaryStream(String columnName) throws SQLException {
		return inner.getBinaryStream(columnName);
	}

	/**
	 * Both questions are answered by the wrapped result set. unwrap returns the driver's object or
	 * the driver's SQLException, and isWrapperFor describes that object, not this wrapper; even
	 * isWrapperFor(DB2ResultSetWP.class) is answered by inner.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return inner.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return inner.isWrapperFor(iface);
	}

}
