/*
 * Sends GET /api/orders/2 through the example app and checks that its report names route api,
 * route db and the SQL select with its recorded id [2].
 */
package valvadex.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.Test;

public class ExampleAppIT extends ExampleClient {
	@Test
	public void requestIsReportedWithRouteAndSqlSteps() throws Exception {
		HttpURLConnection c = get("/api/orders/2", null);
		assertEquals("2 pear", body(c));
		String report = report("GET /api/orders/2 ");
		assertTrue(report, report.contains(" routeId=api ") && report.contains(" routeId=db ")
				&& report.contains("SQL select name from orders where id = ? [2] "));
	}
}
