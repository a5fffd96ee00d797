package valvadex.agent.api.trace;

import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

/**
 * One step of a transaction, a method or an SQL statement; its report line grows when it ends.
 */
public class TxMethodCtx {
	private long startTime = System.currentTimeMillis();
	private StringBuffer line;

	private TxMethodCtx(String step) {
		line = new StringBuffer(step);
	}

	/**
	 * Adds a step to the current transaction; null outside one.
	 */
	public static TxMethodCtx open(String step) {
		TraceContext ctx = TraceContextManager.getLocalContext();
		if (ctx == null) {
			return null;
		}
		TxMethodCtx m = new TxMethodCtx(step);
		ctx.steps.add(m);
		return m;
	}

	public void end(String result, Throwable t) {
		if (result != null) {
			line.append(' ').append(result);
		}
		line.append(" elapsed=").append(System.currentTimeMillis() - startTime).append("ms");
		if (t != null) {
			line.append(error(t));
		}
	}

	static String error(Throwable t) {
		return " error=" + t.getClass().getName() + ": " + t.getMessage();
	}

	public String toString() {
		return line.toString();
	}
}
