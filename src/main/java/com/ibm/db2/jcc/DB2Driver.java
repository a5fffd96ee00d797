package com.ibm.db2.jcc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import valvadex.agent.Configure;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.db2.DB2ConnectionWP;

/**
 * Wraps the connections that the DB2 driver hands out, so that their statements are traced.
 */
@Weaving
public class DB2Driver {

	public Connection connect(String url, Properties info) throws SQLException {
		Connection conn = (Connection) OriginMethod.call();
		// null when the url is not the driver's
		if (conn != null && Configure.getInstance().trace_dbc_wrap_enabled) {
			return new DB2ConnectionWP((DB2Connection) conn);
		}
		return conn;
	}
}
