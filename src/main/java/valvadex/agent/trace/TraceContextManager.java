package valvadex.agent.trace;

/**
 * Holds the current transaction of each thread and counts the active ones.
 */
public class TraceContextManager {
	private static ThreadLocal local = new ThreadLocal();
	private static int active;

	public static TraceContext getLocalContext() {
		return (TraceContext) local.get();
	}

	public static synchronized void start(TraceContext ctx) {
		local.set(ctx);
		active++;
	}

	public static synchronized void end() {
		local.remove();
		active--;
	}

	public static synchronized int getActiveCount() {
		return active;
	}
}
