package valvadex.agent;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import valvadex.agent.conf.ConfThrottle;
import valvadex.agent.conf.ConfUser;

/**
 * The agent's settings, read from the properties file named by the system property valvadex.config
 * (default valvadex.conf in the working directory). Each key sets the public field of the same name
 * here, in ConfThrottle or in ConfUser; a missing file leaves the defaults.
 */
public class Configure {
	private static Configure instance;

	public boolean trace_dbc_wrap_enabled = true;
	public boolean trace_stmt_wrap_enabled = true;
	public boolean trace_pstmt_wrap_enabled = true;
	public boolean trace_cstmt_wrap_enabled = true;
	public boolean trace_rs_wrap_enabled = false;

	public static synchronized Configure getInstance() {
		if (instance == null) {
			instance = new Configure();
		}
		return instance;
	}

	private Configure() {
		Properties p = new Properties();
		File file = new File(System.getProperty("valvadex.config", "valvadex.conf"));
		if (file.canRead()) {
			try {
				InputStream in = new FileInputStream(file);
				try {
					p.load(in);
				} finally {
					in.close();
				}
			} catch (Exception e) {
				Logger.println("config", e);
			}
		}
		set(this, Configure.class.getFields(), p);
		set(null, ConfThrottle.class.getFields(), p);
		set(null, ConfUser.class.getFields(), p);
		ConfUser._has_wclient_cookie_domain = ConfUser.wclient_cookie_domain.length() > 0;
	}

	private static void set(Object o, Field[] fields, Properties p) {
		for (int i = 0; i < fields.length; i++) {
			Field f = fields[i];
			String v = p.getProperty(f.getName());
			if (v == null) {
				continue;
			}
			v = v.trim();
			try {
				if (f.getType() == boolean.class) {
					f.setBoolean(o, Boolean.parseBoolean(v));
				} else if (f.getType() == int.class) {
					f.setInt(o, Integer.parseInt(v));
				} else {
					f.set(o, v);
				}
			} catch (Exception e) {
				Logger.println("config " + f.getName(), e);
			}
		}
	}
}
