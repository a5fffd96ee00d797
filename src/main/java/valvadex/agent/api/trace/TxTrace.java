/*
 * Builds a TraceContext for each HTTP request, registers it with TraceContextManager, and at the
 * end prints one report line followed by one indented line per recorded step. startHttpTx takes
 * the client id from the VALVADEX cookie, or issues a fresh random one through the response.
 * reject compares the active count with the ConfThrottle limit; once it is over the limit, reject
 * marks the context and answers through the Response. endHttpTx expects the context that
 * startHttpTx returned.
 */
package valvadex.agent.api.trace;

import java.util.Random;

import valvadex.agent.Logger;
import valvadex.agent.conf.ConfThrottle;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;
import valvadex.util.Hexa32;

/**
 * HTTP transactions: started and ended by the weaving classes, reported on standard output.
 */
public class TxTrace {
	private static Random random = new Random();

	public static TraceContext startHttpTx(Request request, Response response) {
		TraceContext ctx = new TraceContext();
		ctx.method = request.getMethod();
		ctx.uri = request.getRequestURI();
		ctx.remoteAddr = request.getRemoteAddr();
		ctx.response = response;
		ctx.wclient = clientCookie(request.getHeader("Cookie"));
		if (ctx.wclient == null) {
			// Masking the sign bit keeps the id non-negative, so a random -1 becomes
			// Long.MAX_VALUE before it goes to setNewClientCookie and Hexa32.
			long id = random.nextLong() & Long.MAX_VALUE;
			response.setNewClientCookie(id);
			ctx.wclient = Hexa32.toString32(id);
		}
		TraceContextManager.start(ctx);
		return ctx;
	}

	private static String clientCookie(String header) {
		if (header == null) {
			return null;
		}
		String[] cookies = header.split(";");
		for (int i = 0; i < cookies.length; i++) {
			String c = cookies[i].trim();
			if (c.startsWith("VALVADEX=")) {
				return c.substring("VALVADEX=".length());
			}
		}
		return null;
	}

	/**
	 * Null when the transaction may run; else answers the client as configured and returns non-null.
	 */
	public static Object reject(TraceContext ctx) {
		// Rejects only when the active count exceeds the limit: with the default 100, a count of
		// 100 passes and 101 is refused.
		if (ctx == null || !ConfThrottle.throttle_enabled
				|| TraceContextManager.getActiveCount() <= ConfThrottle.throttle_limit) {
			return null;
		}
		ctx.rejected = true;
		if (ConfThrottle.throttle_rejected_forward.length() > 0) {
			ctx.response.sendRedirect(ConfThrottle.throttle_rejected_forward);
		} else if (ConfThrottle.throttle_rejected_html.length() > 0) {
			ctx.response.sendHtml(ConfThrottle.throttle_rejected_html);
		} else {
			ctx.response.sendMessage(ConfThrottle.throttle_rejected_message);
		}
		return ctx;
	}

	public static void endHttpTx(TraceContext ctx, Throwable err) {
		int status = ctx.response.getStatus();
		TraceContextManager.end();
		StringBuffer sb = new StringBuffer();
		sb.append("TX ").append(ctx.method).append(' ').append(ctx.uri).append(" status=").append(status);
		sb.append(" elapsed=").append(System.currentTimeMillis() - ctx.startTime).append("ms");
		sb.append(" ip=").append(ctx.remoteAddr).append(" wclient=").append(ctx.wclient);
		if (err != null) {
			sb.append(TxMethodCtx.error(err));
		}
		if (ctx.rejected) {
			sb.append(" rejected");
		}
		for (int i = 0; i < ctx.steps.size(); i++) {
			sb.append("\n[VALVADEX]   ").append(ctx.steps.get(i));
		}
		Logger.println(sb.toString());
	}
}
