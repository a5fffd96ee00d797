/*
 * Tests that Camel route processing adds METHOD steps to the report of an HTTP transaction, and
 * only inside one. The first test runs route db directly, with no HTTP request, and expects
 * nothing printed. It then sends one HTTP request and expects its report to hold two METHOD steps:
 * route api first, then route db. The second test sends 400 concurrent requests and expects 400
 * reports holding 800 route steps, so each report has its own two steps.
 */
package org.apache.camel.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import valvadex.example.ExampleClient;

public class PipelineIT extends ExampleClient {
	@Test
	public void routesAddOneStepEachInsideATransactionOnly() throws Exception {
		reset();
		// The producer template runs route db on the test's own thread with header id 2, outside
		// any HTTP transaction.
		Object answer = app.camel.createProducerTemplate().requestBodyAndHeader("direct:db", null, "id", "2");
		assertEquals("2 pear", answer);
		assertEquals("", output());

		assertEquals("1 apple", body(get("/api/orders/1", null)));
		String report = report("GET /api/orders/1 ");
		// only the first task run after each route's process is traced
		assertEquals(2, report.split("   METHOD ").length - 1);
		String[] steps = report.split("\n");
		// steps[0] is the TX line. steps[1] is route api, shown with its cxfrs endpoint URI.
		// steps[2] is route db.
		assertTrue(steps[1], steps[1].matches("\\[VALVADEX\\]   METHOD cxfrs://http://localhost:" + httpPort
				+ "/api\\?bindingStyle=SimpleConsumer&resourceClasses=[^ ]+&synchronous=true routeId=api elapsed=\\d+ms"));
		assertTrue(steps[2], steps[2].matches("\\[VALVADEX\\]   METHOD direct://db routeId=db elapsed=\\d+ms"));
	}

	@Test
	public void concurrentRequestsTraceEachRouteOnce() throws Exception {
		reset();
		Thread[] clients = new Thread[8];
		// The one-slot array lets the anonymous threads pass an exception back. When several fail,
		// only the last one written is kept.
		final Exception[] failed = new Exception[1];
		for (int i = 0; i < clients.length; i++) {
			clients[i] = new Thread() {
				public void run() {
					try {
						for (int j = 0; j < 50; j++) {
							// The threads open connections directly instead of calling get,
							// because get resets the shared output and would drop other threads'
							// reports.
							body((HttpURLConnection) new URL("http://localhost:" + httpPort + "/api/orders/1").openConnection());
						}
					} catch (Exception e) {
						failed[0] = e;
					}
				}
			};
			clients[i].start();
		}
		for (int i = 0; i < clients.length; i++) {
			clients[i].join();
		}
		if (failed[0] != null) {
			throw failed[0];
		}
		int txs = 0;
		// Polls up to 100 times, 100 ms apart, until 8 threads × 50 requests = 400 TX lines are
		// printed. The reports may come after the responses.
		for (int i = 0; i < 100 && (txs = output().split("\\] TX ").length - 1) < 400; i++) {
			Thread.sleep(100);
		}
		assertEquals(400, txs);
		// both routes' steps in every report, none lost to another request
		assertEquals(800, output().split("   METHOD ").length - 1);
	}
}
