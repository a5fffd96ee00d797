/*
 * Gives the agent's trace code access to an HTTP request's headers, parameters, URI, URL, method,
 * query, content type, client address and attributes; startHttpTx reads the method, URI, remote
 * address and Cookie header through it.
 */
package valvadex.agent.api.trace;

import java.util.Enumeration;

/**
 * The agent's view of an HTTP request.
 */
public interface Request {

	public Enumeration getHeaderNames();

	public Enumeration getParameterNames();

	public String getHeader(String key);

	public String getParameter(String key);

	public String getRequestURI();

	public StringBuffer getRequestURL();

	public String getMethod();

	public String getQueryString();

	public String getContentType();

	public String getRemoteAddr();

	public void setCharacterEncoding(String enc);

	@Deprecated
	public long getWClientId();

	public boolean isSupportAttr();

	public Object getAttribute(String key);

	public void setAttribute(String key, Object value);
}
