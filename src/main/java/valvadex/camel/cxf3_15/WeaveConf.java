/*
 * Loads the agent configuration once when the class is first used. It also registers an observer
 * under the plugin title that repeats that load whenever the configuration changes.
 */
package valvadex.camel.cxf3_15;

import valvadex.agent.Configure;
import valvadex.lang.conf.ConfObserver;

public class WeaveConf {
	public static String weaving_plugin_title = "weaving@camel-cxf-3.15";
	public static final String wtp_tx_exchange = "wtp-tx-exchange";

	static {
		config();
		ConfObserver.add(weaving_plugin_title, new Runnable() {
			public void run() {
				config();
			}
		});
	}
	protected static void config() {
		Configure.getInstance();
	}
}
