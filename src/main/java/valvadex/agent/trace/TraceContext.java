package valvadex.agent.trace;

import java.util.ArrayList;
import java.util.List;

import valvadex.agent.api.trace.Response;

/**
 * One HTTP transaction, from its start to its report.
 */
public class TraceContext {
	public long startTime = System.currentTimeMillis();
	public String method;
	public String uri;
	public String remoteAddr;
	public String wclient;
	public Response response;
	public boolean rejected;
	// the method and SQL steps, in the order they started
	public List steps = new ArrayList();
}
