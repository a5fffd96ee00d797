package org.apache.camel.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import valvadex.example.ExampleClient;

public class PipelineIT extends ExampleClient {
	@Test
	public void routesAddOneStepEachInsideATransactionOnly() throws Exception {
		reset();
		Object answer = app.camel.createProducerTemplate().requestBodyAndHeader("direct:db", null, "id", "2");
		assertEquals("2 pear", answer);
		assertEquals("", output());

		assertEquals("1 apple", body(get("/api/orders/1", null)));
		String report = report("GET /api/orders/1 ");
		// only the first task run after each route's process is traced
		assertEquals(2, report.split("   METHOD ").length - 1);
		String[] steps = report.split("\n");
		assertTrue(steps[1], steps[1].matches("\\[VALVADEX\\]   METHOD cxfrs://http://localhost:" + httpPort
				+ "/api\\?bindingStyle=SimpleConsumer&resourceClasses=[^ ]+&synchronous=true routeId=api elapsed=\\d+ms"));
		assertTrue(steps[2], steps[2].matches("\\[VALVADEX\\]   METHOD direct://db routeId=db elapsed=\\d+ms"));
	}
}
