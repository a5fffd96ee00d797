package valvadex.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExampleAppIT {
	private static ExampleApp app;

	@BeforeClass
	public static void start() throws Exception {
		app = ExampleClient.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		app.stop();
	}

	@Test
	public void requestIsReportedWithRouteAndSqlSteps() throws Exception {
		HttpURLConnection c = ExampleClient.get("/api/orders/2", null);
		assertEquals("2 pear", ExampleClient.body(c));
		String report = ExampleClient.report("GET /api/orders/2 ");
		assertTrue(report, report.contains(" routeId=api ") && report.contains(" routeId=db ")
				&& report.contains("SQL select name from orders where id = ? [2] "));
	}
}
