package valvadex.example;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * The tests' side of the example: starts it on free ports for each test class, sends requests and
 * reads the agent's reports from standard output.
 */
public abstract class ExampleClient {
	private static ByteArrayOutputStream out;
	protected static int httpPort;
	protected static ExampleApp app;

	@BeforeClass
	public static void start() throws Exception {
		if (out == null) {
			out = new ByteArrayOutputStream();
			final PrintStream console = System.out;
			System.setOut(new PrintStream(new OutputStream() {
				public void write(int b) {
					console.write(b);
					out.write(b);
				}

				public void write(byte[] b, int off, int len) {
					console.write(b, off, len);
					out.write(b, off, len);
				}
			}, true));
		}
		httpPort = freePort();
		app = ExampleApp.start(httpPort, freePort());
	}

	@AfterClass
	public static void stop() throws Exception {
		app.stop();
	}

	private static int freePort() throws Exception {
		ServerSocket s = new ServerSocket(0);
		s.close();
		return s.getLocalPort();
	}

	/**
	 * Sends GET path, with the VALVADEX cookie when it is not null, and waits for its report; the
	 * output kept before is dropped.
	 */
	public static HttpURLConnection get(String path, String cookie) throws Exception {
		reset();
		HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + httpPort + path).openConnection();
		c.setInstanceFollowRedirects(false);
		if (cookie != null) {
			c.setRequestProperty("Cookie", "VALVADEX=" + cookie);
		}
		c.getResponseCode();
		// the report may follow the answer; the next request waits for it
		for (int i = 0; i < 100 && output().indexOf("[VALVADEX] TX ") < 0; i++) {
			Thread.sleep(100);
		}
		return c;
	}

	public static String body(HttpURLConnection c) throws Exception {
		InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int n; (n = in.read()) >= 0;) {
			b.write(n);
		}
		return b.toString("UTF-8");
	}

	/**
	 * The whole report of the last request, whose TX line starts with tx.
	 */
	public static String report(String tx) {
		String text = output();
		int at = text.indexOf("[VALVADEX] TX " + tx);
		if (at < 0) {
			fail("no report of TX " + tx + " in " + text);
		}
		String[] lines = text.substring(at).split("\n");
		StringBuffer sb = new StringBuffer(lines[0]);
		for (int j = 1; j < lines.length && lines[j].startsWith("[VALVADEX]   "); j++) {
			sb.append('\n').append(lines[j]);
		}
		return sb.toString();
	}

	public static void reset() {
		synchronized (System.out) {
			out.reset();
		}
	}

	/**
	 * All that was printed since the last reset; a report is printed at once, so reading
	 * under the stream's lock sees it whole.
	 */
	public static String output() {
		synchronized (System.out) {
			return out.toString();
		}
	}
}
