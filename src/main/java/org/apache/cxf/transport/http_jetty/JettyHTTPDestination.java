/*
 * Opens a traced HTTP transaction around the Jetty CXF destination's service call. It wraps the
 * servlet request and response in agent adapters and starts the transaction with them. The
 * original service runs only when the transaction is not rejected. The transaction is then closed
 * with any thrown error.
 */
package org.apache.cxf.transport.http_jetty;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import valvadex.agent.api.trace.Request;
import valvadex.agent.api.trace.Response;
import valvadex.agent.api.trace.TxTrace;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.trace.TraceContext;
import valvadex.camel.cxf3_15.RequestWrap;
import valvadex.camel.cxf3_15.ResponseWrap;

@Weaving
public class JettyHTTPDestination {

	protected void doService(ServletContext context, HttpServletRequest req, HttpServletResponse resp)
			throws IOException {
		TraceContext ctx = null;
		Throwable err = null;
		try {

			if (req instanceof HttpServletRequest && resp instanceof HttpServletResponse) {
				
				Request request = new RequestWrap(req);
				Response response = new ResponseWrap(resp);
				
				// ctx stays null if the check above fails. TxTrace.reject is still called with it.
				ctx = TxTrace.startHttpTx(request, response);
			}
			// Run the original method only when the transaction was not rejected
			if (TxTrace.reject(ctx) == null)
				OriginMethod.callIOException();

		} catch (IOException e) {
			// The error is kept so the finally block can report it, and it is rethrown unchanged.
			err = e;
			throw e;
		} catch (RuntimeException e) {
			err = e;
			throw e;
		} catch (Error e) {
			err = e;
			throw e;
		} finally {
			// The transaction is ended only if one was started.
			if (ctx != null) {
				TxTrace.endHttpTx(ctx, err);
			}
		}
	}
}
