package valvadex.agent;

import java.util.HashMap;
import java.util.Map;

/**
 * The agent's log: lines go to standard output, prefixed "[VALVADEX] ".
 */
public class Logger {
	private static Map lastOk = new HashMap();

	/**
	 * True when id has not passed in the last sec seconds.
	 */
	public static synchronized boolean checkOk(String id, int sec) {
		long now = System.currentTimeMillis();
		Long last = (Long) lastOk.get(id);
		if (last != null && now - last.longValue() < sec * 1000L) {
			return false;
		}
		lastOk.put(id, now);
		return true;
	}

	public static void println(String msg) {
		System.out.println("[VALVADEX] " + msg);
	}

	public static void println(String id, Throwable t) {
		println(id + " " + t);
	}

	public static void println(String id, int sec, String msg) {
		if (checkOk(id, sec)) {
			println(id + " " + msg);
		}
	}
}
