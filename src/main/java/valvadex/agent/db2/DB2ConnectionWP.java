/*
 * Wraps a DB2 JDBC connection and forwards each call to the wrapped driver connection. The
 * exceptions are the no-argument createStatement(), prepareStatement(String) and
 * prepareCall(String). When the matching switch on the shared Configure instance is on, each of
 * these builds the driver's statement and returns it inside a DB2StatementWP,
 * DB2PreparedStatementWP or DB2CallableStatementWP. Every wrapper statement is given this
 * connection wrapper, and the prepared and callable ones also get the SQL text. The switches are
 * read on every call rather than fixed at construction. All other statement-creating overloads
 * return the driver's statements unwrapped.
 */
package valvadex.agent.db2;

import com.ibm.db2.jcc.DB2CallableStatement;
import com.ibm.db2.jcc.DB2Connection;
import com.ibm.db2.jcc.DB2PreparedStatement;
import com.ibm.db2.jcc.DB2Statement;
import com.ibm.db2.jcc.DB2SystemMonitor;
import com.ibm.db2.jcc.LoadResult;

import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.ietf.jgss.GSSCredential;

import valvadex.agent.Configure;

/**
 * Implements DB2Connection itself, so callers that cast to the DB2 interface keep working. Its
 * only state is the delegate and the configuration handle.
 */
public class DB2ConnectionWP implements DB2Connection {
	/**
	 * Obtained once, when the wrapper is constructed. The three wrapping factory methods read its
	 * trace_*_wrap_enabled fields each time they run, so the choice to wrap is made per statement,
	 * not per connection.
	 */
	Configure conf = Configure.getInstance();
	/**
	 * The driver connection that receives every forwarded call. It is protected so code in this
	 * package or in subclasses can reach the raw connection.
	 */
	protected DB2Connection inner;

	/**
	 * Stores the given connection as is, without checking it. A null here shows up only later, as
	 * a NullPointerException on the first forwarded call.
	 */
	public DB2ConnectionWP(DB2Connection o) {
		this.inner = o;
	}

	/**
	 * The DB2 client-information setters and getters pass straight through. The wrapper keeps no
	 * copy, so each getter reports whatever the driver currently holds.
	 */
	public void setDB2ClientCorrelationToken(String token) throws SQLException {
		inner.setDB2ClientCorrelationToken(token);
	}

	public String getDB2ClientCorrelationToken() throws SQLException {
		return inner.getDB2ClientCorrelationToken();
	}

	public void setDB2ClientWorkstation(String workstation) throws SQLException {
		inner.setDB2ClientWorkstation(workstation);
	}

	public void setDB2ClientApplicationInformation(String info)
			throws SQLException {
		inner.setDB2ClientApplicationInformation(info);
	}

	public void setDB2ClientAccountingInformation(String info)
			throws SQLException {
		inner.setDB2ClientAccountingInformation(info);
	}

	public void setDBConcurrentAccessResolution(int resolution) throws SQLException {
		inner.setDBConcurrentAccessResolution(resolution);
	}

	public void setDBStatementConcentrator(int concentrator) throws SQLException {
		inner.setDBStatementConcentrator(concentrator);
	}

	public String getDB2ClientWorkstation() throws SQLException {
		return inner.getDB2ClientWorkstation();
	}

	public String getDB2ClientApplicationInformation() throws SQLException {
		return inner.getDB2ClientApplicationInformation();
	}

	public String getDB2ClientAccountingInformation() throws SQLException {
		return inner.getDB2ClientAccountingInformation();
	}

	public int getDBConcurrentAccessResolution() throws SQLException {
		return inner.getDBConcurrentAccessResolution();
	}

	public int getDBStatementConcentrator() throws SQLException {
		return inner.getDBStatementConcentrator();
	}

	/**
	 * The package set and package path values are held only by the driver connection.
	 */
	public void setDB2CurrentPackageSet(String packageSet) throws SQLException {
		inner.setDB2CurrentPackageSet(packageSet);
	}

	public String getDB2CurrentPackageSet() throws SQLException {
		return inner.getDB2CurrentPackageSet();
	}

	public void setDB2CurrentPackagePath(String packagePath) throws SQLException {
		inner.setDB2CurrentPackagePath(packagePath);
	}

	public String getDB2CurrentPackagePath() throws SQLException {
		return inner.getDB2CurrentPackagePath();
	}

	/**
	 * Returns the driver's PreparedStatement unwrapped, even when trace_pstmt_wrap_enabled is on.
	 * Only prepareStatement(String) takes the wrapping path.
	 */
	public PreparedStatement prepareDB2OptimisticLockingQuery(String sql,
			int flag) throws SQLException {
		return inner.prepareDB2OptimisticLockingQuery(sql, flag);
	}

	public void reconfigureDB2Connection(Properties props) throws SQLException {
		inner.reconfigureDB2Connection(props);
	}

	public void enableJccDateTimeMutation(boolean enable) throws SQLException {
		inner.enableJccDateTimeMutation(enable);
	}

	public boolean isDB2GatewayConnection() throws SQLException {
		return inner.isDB2GatewayConnection();
	}

	/**
	 * The jar stream and its length go to the driver untouched. This wrapper neither reads nor
	 * closes the stream, so closing it stays with the caller.
	 */
	public void installDB2JavaStoredProcedure(InputStream jarStream, int length,
			String jarId) throws SQLException {
		inner.installDB2JavaStoredProcedure(jarStream, length, jarId);
	}

	public void replaceDB2JavaStoredProcedure(InputStream jarStream, int length,
			String jarId) throws SQLException {
		inner.replaceDB2JavaStoredProcedure(jarStream, length, jarId);
	}

	public void removeDB2JavaStoredProcedure(String jarId) throws SQLException {
		inner.removeDB2JavaStoredProcedure(jarId);
	}

	public void deregisterDB2XmlObject(String schema, String name)
			throws SQLException {
		inner.deregisterDB2XmlObject(schema, name);
	}

	/**
	 * Both registerDB2XmlExternalEntity overloads forward to the driver overload with the same
	 * parameters. String input and stream input are not converted into each other here.
	 */
	public void registerDB2XmlExternalEntity(String[] sqlIds, String[] names,
			String location, String props, String entity) throws SQLException {
		inner.registerDB2XmlExternalEntity(sqlIds, names, location, props, entity);
	}

	public void registerDB2XmlExternalEntity(String[] sqlIds, String[] names,
			String location, String props, InputStream entity, int length)
			throws SQLException {
		inner.registerDB2XmlExternalEntity(sqlIds, names, location, props, entity, length);
	}

	public boolean alternateWasUsedOnConnect() throws SQLException {
		return inner.alternateWasUsedOnConnect();
	}

	public int getDB2SecurityMechanism() throws SQLException {
		return inner.getDB2SecurityMechanism();
	}

	public int getDBProgressiveStreaming() throws SQLException {
		return inner.getDBProgressiveStreaming();
	}

	public void setDBProgressiveStreaming(int mode) throws SQLException {
		inner.setDBProgressiveStreaming(mode);
	}

	public Properties getJccSpecialRegisterProperties() throws SQLException {
		return inner.getJccSpecialRegisterProperties();
	}

	public void setSavePointUniqueOption(boolean unique) throws SQLException {
		inner.setSavePointUniqueOption(unique);
	}

	public boolean getSavePointUniqueOption() throws SQLException {
		return inner.getSavePointUniqueOption();
	}

	public void setGlobalSessionVariable(String name, String value)
			throws SQLException {
		inner.setGlobalSessionVariable(name, value);
	}

	/**
	 * Each zLoad overload maps one-to-one onto the driver overload with the same signature. The
	 * LoadResult comes back exactly as the driver produced it.
	 */
	public LoadResult zLoad(String loadStatement, boolean fromFile, String fileName, String utilityId)
			throws SQLException {
		return inner.zLoad(loadStatement, fromFile, fileName, utilityId);
	}

	public LoadResult zLoad(String loadStatement, String fileName) throws SQLException {
		return inner.zLoad(loadStatement, fileName);
	}

	public LoadResult zLoad(String loadStatement, String fileName, String utilityId)
			throws SQLException {
		return inner.zLoad(loadStatement, fileName, utilityId);
	}

	public LoadResult zLoad(String loadStatement, boolean fromFile, String fileName)
			throws SQLException {
		return inner.zLoad(loadStatement, fromFile, fileName);
	}

	/**
	 * Forwarded with no checked exception declared, matching the interface signature.
	 */
	public void fct() {
		inner.fct();
	}

	public void setMaxRowsetSize(int size) throws SQLException {
		inner.setMaxRowsetSize(size);
	}

	public int getMaxRowsetSize() throws SQLException {
		return inner.getMaxRowsetSize();
	}

	public void setDB2ClientUser(String user) throws SQLException {
		inner.setDB2ClientUser(user);
	}

	public String getDB2ClientUser() throws SQLException {
		return inner.getDB2ClientUser();
	}

	public void setDB2ClientProgramId(String programId) throws SQLException {
		inner.setDB2ClientProgramId(programId);
	}

	public String getDB2ClientProgramId() throws SQLException {
		return inner.getDB2ClientProgramId();
	}

	/**
	 * The JCC-spelled and Jcc-spelled log writer methods are separate interface methods. Each
	 * forwards to its own counterpart on the driver, with no mapping between the two spellings.
	 */
	public void setJCCLogWriter(PrintWriter writer) throws SQLException {
		inner.setJCCLogWriter(writer);
	}

	public void setJCCLogWriter(PrintWriter writer, int traceLevel) throws SQLException {
		inner.setJCCLogWriter(writer, traceLevel);
	}

	public PrintWriter getJCCLogWriter() throws SQLException {
		return inner.getJCCLogWriter();
	}

	public PrintWriter getJccLogWriter() throws SQLException {
		return inner.getJccLogWriter();
	}

	public void setJccLogWriter(String fileName, boolean append, int traceLevel)
			throws SQLException {
		inner.setJccLogWriter(fileName, append, traceLevel);
	}

	public void setJccLogWriter(PrintWriter writer, int traceLevel) throws SQLException {
		inner.setJccLogWriter(writer, traceLevel);
	}

	public void setJccLogWriter(PrintWriter writer) throws SQLException {
		inner.setJccLogWriter(writer);
	}

	public void unsetJccLogWriter() throws SQLException {
		inner.unsetJccLogWriter();
	}

	public String getDB2Correlator() throws SQLException {
		return inner.getDB2Correlator();
	}

	/**
	 * The reset and reuse calls change the driver connection's identity or properties in place.
	 * This wrapper stays the same handle afterwards, and statements created later still go through
	 * the wrap switches.
	 */
	public void resetDB2Connection(String user, String password)
			throws SQLException {
		inner.resetDB2Connection(user, password);
	}

	public void resetDB2Connection() throws SQLException {
		inner.resetDB2Connection();
	}

	public void reuseDB2Connection(String user, String password, Properties props)
			throws SQLException {
		inner.reuseDB2Connection(user, password, props);
	}

	/**
	 * The cookie and security token byte arrays are handed over by reference, and the wrapper does
	 * not copy them.
	 */
	public void reuseDB2Connection(byte[] cookie, String user, String password,
			byte[] userSecToken, String originalUser, Properties props) throws SQLException {
		inner.reuseDB2Connection(cookie, user, password, userSecToken, originalUser, props);
	}

	public void reuseDB2Connection(byte[] cookie, GSSCredential credential, String user,
			byte[] userSecToken, String originalUser, Properties props) throws SQLException {
		inner.reuseDB2Connection(cookie, credential, user, userSecToken, originalUser, props);
	}

	public void reuseDB2Connection(byte[] cookie, String user, String password,
			String userRegistry, byte[] userSecToken, String originalUser, Properties props)
			throws SQLException {
		inner.reuseDB2Connection(cookie, user, password, userRegistry, userSecToken, originalUser, props);
	}

	public void reuseDB2Connection(GSSCredential credential, Properties props)
			throws SQLException {
		inner.reuseDB2Connection(credential, props);
	}

	public void reuseDB2Connection(Properties props) throws SQLException {
		inner.reuseDB2Connection(props);
	}

	public void changeDB2Password(String oldPassword, String newPassword) throws SQLException {
		inner.changeDB2Password(oldPassword, newPassword);
	}

	public void setDB2eWLMCorrelator(byte[] correlator) throws SQLException {
		inner.setDB2eWLMCorrelator(correlator);
	}

	/**
	 * The system monitor belongs to the driver connection and is returned unwrapped.
	 */
	public DB2SystemMonitor getDB2SystemMonitor() throws SQLException {
		return inner.getDB2SystemMonitor();
	}

	/**
	 * The parallel arrays (names, locations, documents, lengths) go to the driver unchanged. Any
	 * check that their lengths match happens in the driver, not here.
	 */
	public void registerDB2XmlSchema(String[] sqlIds, String[] names,
			String[] locations, InputStream[] docs, int[] docLengths, InputStream[] props,
			int[] propLengths, InputStream schemaProps, int schemaPropsLength, boolean decompose)
			throws SQLException {
		inner.registerDB2XmlSchema(sqlIds, names, locations, docs, docLengths, props, propLengths,
				schemaProps, schemaPropsLength, decompose);
	}

	public void registerDB2XmlSchema(String[] sqlIds, String[] names,
			String[] locations, String[] docs, String[] props, String schemaProps,
			boolean decompose) throws SQLException {
		inner.registerDB2XmlSchema(sqlIds, names, locations, docs, props, schemaProps, decompose);
	}

	public void updateDB2XmlSchema(String targetSchema, String targetName, String sourceSchema,
			String sourceName, boolean dropSource) throws SQLException {
		inner.updateDB2XmlSchema(targetSchema, targetName, sourceSchema, sourceName, dropSource);
	}

	public void registerDB2XmlDtd(String[] sqlIds, String[] names, String location,
			String props, String dtd) throws SQLException {
		inner.registerDB2XmlDtd(sqlIds, names, location, props, dtd);
	}

	public void registerDB2XmlDtd(String[] sqlIds, String[] names, String location,
			String props, InputStream dtd, int length) throws SQLException {
		inner.registerDB2XmlDtd(sqlIds, names, location, props, dtd, length);
	}

	public boolean isInDB2UnitOfWork() throws SQLException {
		return inner.isInDB2UnitOfWork();
	}

	public boolean isDB2Alive() throws SQLException {
		return inner.isDB2Alive();
	}

	public void setDB2ClientDebugInfo(String mgrInfo, String traceInfo)
			throws SQLException {
		inner.setDB2ClientDebugInfo(mgrInfo, traceInfo);
	}

	public void setDB2ClientDebugInfo(String debugInfo) throws SQLException {
		inner.setDB2ClientDebugInfo(debugInfo);
	}

	/**
	 * createArrayOf and the other factory methods for LOB, XML and struct values return the
	 * driver's objects unwrapped.
	 */
	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
		return inner.createArrayOf(typeName, elements);
	}

	/**
	 * isDBValid and isValid both answer from the driver connection. The wrapper adds no state of
	 * its own that could make it invalid.
	 */
	public boolean isDBValid(boolean throwException, int timeout) throws SQLException {
		return inner.isDBValid(throwException, timeout);
	}

	public boolean isValid(int timeout) throws SQLException {
		return inner.isValid(timeout);
	}

	public void setReadOnly(boolean readOnly) throws SQLException {
		inner.setReadOnly(readOnly);
	}

	/**
	 * Closing only forwards to the driver. The wrapper has nothing of its own to release and keeps
	 * no list of the statements it wrapped.
	 */
	public void close() throws SQLException {
		inner.close();
	}

	public boolean isReadOnly() throws SQLException {
		return inner.isReadOnly();
	}

	public void abort(Executor executor) throws SQLException {
		inner.abort(executor);
	}

	/**
	 * This overload skips the trace_stmt_wrap_enabled check, so statements made with an explicit
	 * result set type and concurrency are always the driver's own.
	 */
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		return inner.createStatement(resultSetType, resultSetConcurrency);
	}

	public Statement createStatement() throws SQLException {
		// When the switch is on, the driver statement is created first and then cast to
		// DB2Statement. An SQLException from the driver therefore propagates before any wrapper
		// exists. If the driver returned a statement that is not a DB2Statement, the cast would
		// throw ClassCastException.
		if (conf.trace_stmt_wrap_enabled) {
			// Passes this wrapper, not inner, so the wrapped statement is tied to the wrapping
			// connection.
			return new DB2StatementWP(this,
					(DB2Statement) inner.createStatement());
		}
		// With the switch off, the caller gets the driver statement directly, with nothing added
		// around it.
		return inner.createStatement();
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		return inner.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	/**
	 * The generated-keys, column-index, column-name and result-set-option overloads of
	 * prepareStatement never wrap, whatever the configuration says.
	 */
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
			throws SQLException {
		return inner.prepareStatement(sql, autoGeneratedKeys);
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
			throws SQLException {
		return inner.prepareStatement(sql, columnIndexes);
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames)
			throws SQLException {
		return inner.prepareStatement(sql, columnNames);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException {
		return inner.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		return inner.prepareStatement(sql, resultSetType, resultSetConcurrency);
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException {
		// Same order as createStatement: the driver prepares the SQL first, and its result is cast
		// to DB2PreparedStatement. The identical sql string is then handed to the wrapper together
		// with this connection.
		if (conf.trace_pstmt_wrap_enabled) {
			return new DB2PreparedStatementWP(this,
					(DB2PreparedStatement) inner.prepareStatement(sql), sql);
		}
		// Unwrapped path, taken whenever trace_pstmt_wrap_enabled is false.
		return inner.prepareStatement(sql);
	}

	/**
	 * Three-argument prepareCall is not wrapped.
	 */
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {
		return inner.prepareCall(sql, resultSetType, resultSetConcurrency);
	}

	public CallableStatement prepareCall(String sql) throws SQLException {
		// JDBC Wrapper for CallableStatement
		if (conf.trace_cstmt_wrap_enabled) {
			return new DB2CallableStatementWP(this,
					(DB2CallableStatement) inner.prepareCall(sql), sql);
		} else
			return inner.prepareCall(sql);
	}

	/**
	 * Like the other option-taking overloads, the holdability variant of prepareCall bypasses
	 * trace_cstmt_wrap_enabled.
	 */
	@Override
	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		return inner.prepareCall(sql, resultSetType, resultSetConcurrency,
				resultSetHoldability);
	}

	public String nativeSQL(String sql) throws SQLException {
		return inner.nativeSQL(sql);
	}

	/**
	 * Transaction settings and commit or rollback go only to the driver. The wrapper does not
	 * track auto-commit or isolation, so the getters always reflect the driver's state.
	 */
	public void setAutoCommit(boolean autoCommit) throws SQLException {
		inner.setAutoCommit(autoCommit);
	}

	public boolean getAutoCommit() throws SQLException {
		return inner.getAutoCommit();
	}

	public void commit() throws SQLException {
		inner.commit();
	}

	public void rollback() throws SQLException {
		inner.rollback();
	}

	public void rollback(Savepoint savepoint) throws SQLException {
		inner.rollback(savepoint);
	}

	public boolean isClosed() throws SQLException {
		return inner.isClosed();
	}

	public DatabaseMetaData getMetaData() throws SQLException {
		return inner.getMetaData();
	}

	public void setCatalog(String catalog) throws SQLException {
		inner.setCatalog(catalog);
	}

	public String getCatalog() throws SQLException {
		return inner.getCatalog();
	}

	public void setTransactionIsolation(int level) throws SQLException {
		inner.setTransactionIsolation(level);
	}

	public int getTransactionIsolation() throws SQLException {
		return inner.getTransactionIsolation();
	}

	public SQLWarning getWarnings() throws SQLException {
		return inner.getWarnings();
	}

	public void clearWarnings() throws SQLException {
		inner.clearWarnings();
	}

	/**
	 * The raw Map type matches the interface signature, and the map passes through without any
	 * type check here.
	 */
	public Map getTypeMap() throws SQLException {
		return inner.getTypeMap();
	}

	public void setTypeMap(Map map) throws SQLException {
		inner.setTypeMap(map);
	}

	public void setHoldability(int holdability) throws SQLException {
		inner.setHoldability(holdability);
	}

	public int getHoldability() throws SQLException {
		return inner.getHoldability();
	}

	/**
	 * Savepoints are created, rolled back to and released by the driver. The Savepoint objects are
	 * the driver's own and are passed back unchanged.
	 */
	public Savepoint setSavepoint(String name) throws SQLException {
		return inner.setSavepoint(name);
	}

	public Savepoint setSavepoint() throws SQLException {
		return inner.setSavepoint();
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		inner.releaseSavepoint(savepoint);
	}

	public Clob createClob() throws SQLException {
		return inner.createClob();
	}

	public Blob createBlob() throws SQLException {
		return inner.createBlob();
	}

	public NClob createNClob() throws SQLException {
		return inner.createNClob();
	}

	public SQLXML createSQLXML() throws SQLException {
		return inner.createSQLXML();
	}

	/**
	 * SQLClientInfoException from the driver propagates unchanged, including whatever
	 * failed-property details it carries.
	 */
	public void setClientInfo(String name, String value)
			throws SQLClientInfoException {
		inner.setClientInfo(name, value);
	}

	public void setClientInfo(Properties properties) throws SQLClientInfoException {
		inner.setClientInfo(properties);
	}

	public String getClientInfo(String name) throws SQLException {
		return inner.getClientInfo(name);
	}

	public Properties getClientInfo() throws SQLException {
		return inner.getClientInfo();
	}

	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {
		return inner.createStruct(typeName, attributes);
	}

	public void setSchema(String schema) throws SQLException {
		inner.setSchema(schema);
	}

	public String getSchema() throws SQLException {
		return inner.getSchema();
	}

	/**
	 * The executor and timeout in milliseconds are forwarded as given. Validation of a negative or
	 * zero timeout is left to the driver.
	 */
	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {
		inner.setNetworkTimeout(executor, milliseconds);
	}

	public int getNetworkTimeout() throws SQLException {
		return inner.getNetworkTimeout();
	}

	/**
	 * unwrap is answered by the driver connection, so this wrapper itself is never the object
	 * returned.
	 */
	public Object unwrap(Class iface) throws SQLException {
		return inner.unwrap(iface);
	}

	/**
	 * Reports whether the driver connection wraps iface. It does not report whether this wrapper
	 * implements iface.
	 */
	public boolean isWrapperFor(Class iface) throws SQLException {
		return inner.isWrapperFor(iface);
	}

}
