/*
 * Traces Camel route pipelines. process() marks a RoutePipeline instance in a thread-local. When a
 * PipelineTask of that same pipeline later runs on the same thread, it starts a traced method
 * named from the route's endpoint and id, then clears the mark. The original task body runs
 * whether or not tracing started. Failures in starting or ending the trace are logged and never
 * stop the task, and each logged failure also lowers the shared argsErrCnt counter.
 */
package org.apache.camel.processor;

import org.apache.camel.AsyncCallback;
import org.apache.camel.Endpoint;
import org.apache.camel.Exchange;
import org.apache.camel.Route;

import valvadex.agent.Logger;
import valvadex.agent.api.trace.TxMethod;
import valvadex.agent.api.trace.TxMethodCtx;
import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.trace.TraceContext;
import valvadex.agent.trace.TraceContextManager;

@Weaving
public class Pipeline {

	// the route pipeline that process tagged last on this thread, where its task's first run follows
	private static ThreadLocal routePipeline = new ThreadLocal();
	/**
	 * Tags this pipeline only when it is a RoutePipeline; the tag is never cleared here.
	 */
	public boolean process(Exchange exchange, AsyncCallback callback) {
		if (this instanceof RoutePipeline) {
			routePipeline.set(this);
		}
		return ((Boolean) OriginMethod.call()).booleanValue();
	}

	@Weaving
	private final class PipelineTask {
		private Exchange exchange;

		public void run() {
			TraceContext ctx = TraceContextManager.getLocalContext();
			TxMethodCtx mCtx = null;
			try {
				if (routePipeline.get() == Pipeline.this) {
					if (ctx != null) {
						Route route = exchange.getUnitOfWork().getRoute();
						if (route != null) {
							String routeId = route.getId();
							Endpoint endpoint = route.getEndpoint();
							String endPointStr = null;
							if (endpoint != null) {
								endPointStr = endpoint.getEndpointUri();
							} else {
								endPointStr = "";
							}
							
							StringBuilder sb = new StringBuilder();
							// For example, endpoint "direct:start" with routeId "r1" gives
							// "direct:start routeId=r1". A null endpoint gives " routeId=r1".
							sb.append(endPointStr).append(" ").append("routeId=").append(routeId);
							
							String method = sb.toString();
							mCtx = TxMethod.start(method);
						}
					}
					routePipeline.set(null);
				}
			} catch (Throwable t) {
				// A failure here leaves mCtx null, so nothing is ended later. It is printed only
				// when Logger.checkOk allows it.
				if (Logger.checkOk("method-start", 10)) {
					if(argsErrCnt>0) {
						argsErrCnt--;
					}
					Logger.println("method-start", t);
				}
			}
			
			Throwable err = null;
			try {
				OriginMethod.call();
			} catch (Throwable e) {
				// recorded for the trace and rethrown unchanged
				err = e;
				throw e;
			} finally {
				try {
					if (mCtx != null) {
						TxMethod.end(mCtx, err);
					}
				} catch (Throwable t) {
					if (Logger.checkOk("method-end", 10)) {
						if(argsErrCnt>0) {
							argsErrCnt--;
						}
						Logger.println("method-end", t);
					}

				}
			}
		}
		
	}

	/**
	 * Starts at 30 and is lowered once per printed failure, stopping at 0.
	 */
	static int argsErrCnt = 30;

}
