/*
 * Adapts an HttpServletResponse to the agent's Response interface. It lets the agent write a text
 * or HTML reply, redirect, set a client-id cookie, and read status and headers. Each send method
 * commits the response itself and returns true even if writing failed; failures are only logged.
 */
package valvadex.camel.cxf3_15;

import java.io.PrintWriter;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import valvadex.agent.Logger;
import valvadex.agent.api.trace.Response;
import valvadex.agent.conf.ConfThrottle;
import valvadex.agent.conf.ConfUser;
import valvadex.util.Hexa32;

public class ResponseWrap implements Response {
	
	HttpServletResponse res;
	
	public ResponseWrap(HttpServletResponse res) {

		this.res = res;
	}

	public int getStatus() {

		return res.getStatus();
	}

	public boolean sendMessage(String text) {
		try {
			PrintWriter pw = res.getWriter();
			pw.println(text);
			// committed here, as the service that would have answered is not run
			res.flushBuffer();
		} catch (Throwable e) {
			Logger.println("A500", 10, e.getMessage());
		}
		// Returns true even when the write failed.
		return true;
	}

	public boolean sendHtml(String html) {
		try {
			// The content type comes from the throttle configuration, and the charset is fixed to
			// UTF8.
			res.setContentType(ConfThrottle.throttle_rejected_html_content_type);
			res.setCharacterEncoding("UTF8");
			res.getWriter().println(html);
			res.flushBuffer();
		} catch (Throwable e) {
			Logger.println("A500", 10, e.getMessage());
		}
		return true;
	}

	public boolean sendRedirect(String url) {
		try {
			res.sendRedirect(url);
		} catch (Throwable e) {
			Logger.println("A501", 10, e.getMessage());
		}
		return true;
	}

	public boolean setNewClientCookie(long wclientid) {
		// The cookie value is the client id converted by Hexa32.toString32.
		Cookie c = new Cookie("VALVADEX", Hexa32.toString32(wclientid));
		// A maximum age of Integer.MAX_VALUE seconds keeps the cookie effectively permanent. The
		// "/" path makes it apply to every path on the host.
		c.setMaxAge(Integer.MAX_VALUE);
		c.setPath("/");
		// A domain is set only when one is configured.
		if (ConfUser._has_wclient_cookie_domain) {
			c.setDomain(ConfUser.wclient_cookie_domain);
		}
		res.addCookie(c);
		return true;
	}

	public String getHeader(String key) {
		return res.getHeader(key);
	}

}
