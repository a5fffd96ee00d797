/*
 * Tests the report of each HTTP transaction and the throttle. The first test checks that a client
 * sending no VALVADEX cookie gets one. A client that sends its id back gets no new cookie, and its
 * reports carry that id as wclient. The second test turns on ConfThrottle and lowers its limit to
 * 0, then checks each way a rejected request is answered: plain text, configured HTML, or a
 * redirect. Each rejected report is marked rejected. The finally block restores the static
 * settings.
 */
package valvadex.camel.cxf3_15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

import valvadex.agent.conf.ConfThrottle;
import valvadex.example.ExampleClient;

public class HttpTxIT extends ExampleClient {
	@Test
	public void eachRequestIsReportedAndANewClientGetsACookie() throws Exception {
		HttpURLConnection first = get("/api/orders/1", null);
		assertEquals("1 apple", body(first));
		// The first request sends no cookie, so the response carries a new one.
		String cookie = first.getHeaderField("Set-Cookie");
		// valvadex.conf sets wclient_cookie_domain
		assertTrue(cookie, cookie.matches("VALVADEX=[0-9a-v]+; Path=/; Domain=localhost; .*"));
		// The id is the text between "VALVADEX=" and the first semicolon.
		String id = cookie.substring("VALVADEX=".length(), cookie.indexOf(';'));
		assertTrue(report("GET /api/orders/1 ").matches(
				"\\[VALVADEX\\] TX GET /api/orders/1 status=200 elapsed=\\d+ms ip=127.0.0.1 wclient=" + id + "\n(?s).*"));

		HttpURLConnection second = get("/api/none", id);
		assertEquals(404, second.getResponseCode());
		assertNull(second.getHeaderField("Set-Cookie"));
		// The pattern ends at the wclient id, so a request answered 404 has no step lines.
		assertTrue(report("GET /api/none ").matches(
				"\\[VALVADEX\\] TX GET /api/none status=404 elapsed=\\d+ms ip=127.0.0.1 wclient=" + id));
	}

	@Test
	public void throttleAnswersRejectedClientsAsConfigured() throws Exception {
		ConfThrottle.throttle_enabled = true;
		try {
			// one active transaction is within valvadex.conf's throttle_limit=1
			assertEquals("1 apple", body(get("/api/orders/1", "t1")));

			ConfThrottle.throttle_limit = 0;
			HttpURLConnection c = get("/api/orders/1", "t1");
			// A rejected request with no HTML or forward configured still gets status 200, with a
			// plain "Too many requests" body.
			assertEquals(200, c.getResponseCode());
			assertEquals("Too many requests", body(c).trim());
			// the service did not run: no route or SQL step
			assertTrue(report("GET /api/orders/1 ").matches("\\[VALVADEX\\] TX GET [^\n]* wclient=t1 rejected"));

			ConfThrottle.throttle_rejected_html = "<p>busy</p>";
			c = get("/api/orders/1", "t1");
			assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
			assertEquals("<p>busy</p>", body(c).trim());

			// The HTML setting is still set here, yet the answer is a redirect, so the forward
			// setting takes precedence. get does not follow redirects, which leaves the 302 and
			// its Location header visible.
			ConfThrottle.throttle_rejected_forward = "http://localhost/busy";
			c = get("/api/orders/1", "t1");
			assertEquals(302, c.getResponseCode());
			assertEquals("http://localhost/busy", c.getHeaderField("Location"));
			assertTrue(report("GET /api/orders/1 ").matches("\\[VALVADEX\\] TX GET /api/orders/1 status=302 [^\n]* rejected"));
		} finally {
			ConfThrottle.throttle_enabled = false;
			ConfThrottle.throttle_limit = 1;
			ConfThrottle.throttle_rejected_html = "";
			ConfThrottle.throttle_rejected_forward = "";
		}
	}
}
