/*
 * Adapts an HttpServletRequest to the agent's Request interface, so tracing code can read headers,
 * parameters, URI, method and attributes. Almost every method passes straight through to the
 * wrapped request. The two exceptions are getWClientId, which answers with a constant, and
 * setCharacterEncoding, which discards an unsupported-encoding failure.
 */
package valvadex.camel.cxf3_15;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import valvadex.agent.api.trace.Request;

public class RequestWrap implements Request {

	HttpServletRequest req;

	public RequestWrap(HttpServletRequest req) {

		this.req = req;
	}

	public Enumeration getHeaderNames() {

		return req.getHeaderNames();
	}

	public Enumeration getParameterNames() {

		return req.getParameterNames();
	}

	public String getHeader(String key) {

		return req.getHeader(key);
	}

	public String getParameter(String key) {

		return req.getParameter(key);
	}

	public String getRequestURI() {

		return req.getRequestURI();
	}

	public StringBuffer getRequestURL() {

		return req.getRequestURL();
	}

	public String getMethod() {

		return req.getMethod();
	}

	public String getQueryString() {
		return req.getQueryString();
	}

	public String getContentType() {

		return req.getContentType();
	}

	public String getRemoteAddr() {
		return req.getRemoteAddr();
	}

	public void setCharacterEncoding(String enc) {

		try {
			// An unsupported encoding is ignored, and the request keeps whatever encoding it had
			// before.
			req.setCharacterEncoding(enc);
		} catch (UnsupportedEncodingException e) {

		}
	}

	@Deprecated
	public long getWClientId() {

		// Always 0. This wrapper reads no client id from the request.
		return 0;
	}

	public boolean isSupportAttr() {
		// Attributes are supported because getAttribute and setAttribute use the request's own
		// attributes.
		return true;
	}

	public Object getAttribute(String key) {

		return req.getAttribute(key);
	}

	public void setAttribute(String key, Object value) {

		req.setAttribute(key, value);
	}

}
