package valvadex.example;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import org.apache.camel.CamelContext;
import org.apache.camel.builder.RouteBuilder;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.derby.drda.NetworkServerControl;

/**
 * The example application: route api (cxfrs on Jetty) hands GET /api/orders/{id} to route db, which
 * reads and updates the order through the real DB2 driver (jcc). Derby's Network Server stands in for
 * the DB2 server. Start it with the agent as the README shows.
 */
public class ExampleApp {
	public String dbUrl;
	public CamelContext camel;
	private NetworkServerControl derby;

	@Path("/")
	public interface Orders {
		@GET
		@Path("/orders/{id}")
		@Produces("text/plain")
		String getOrder(@PathParam("id") String id);
	}

	public static ExampleApp start(final int httpPort, int dbPort) throws Exception {
		final ExampleApp app = new ExampleApp();
		app.derby = new NetworkServerControl(InetAddress.getByName("localhost"), dbPort);
		app.derby.start(null);
		app.dbUrl = "jdbc:db2://localhost:" + dbPort + "/\"memory:example" + dbPort + ";create=true\":securityMechanism=3;";
		Connection conn = app.connect(50);
		Statement stmt = conn.createStatement();
		stmt.executeUpdate("create table orders (id int primary key, name varchar(40), hits int)");
		stmt.executeUpdate("insert into orders values (1, 'apple', 0), (2, 'pear', 0)");
		conn.close();

		app.camel = new DefaultCamelContext();
		app.camel.addRoutes(new RouteBuilder() {
			public void configure() {
				from("cxfrs://http://localhost:" + httpPort + "/api?resourceClasses=" + Orders.class.getName()
						+ "&bindingStyle=SimpleConsumer&synchronous=true").routeId("api").to("direct:db");
				from("direct:db").routeId("db").process(exchange -> {
					int id = Integer.parseInt(exchange.getIn().getHeader("id", String.class));
					Connection c = app.connect(1);
					try {
						PreparedStatement select = c.prepareStatement("select name from orders where id = ?");
						select.setInt(1, id);
						ResultSet rs = select.executeQuery();
						exchange.getMessage().setBody(rs.next() ? id + " " + rs.getString(1) : "no order " + id);
						// closed before the update, so that concurrent requests take no lock of it
						rs.close();
						PreparedStatement update = c.prepareStatement("update orders set hits = hits + 1 where id = ?");
						update.setInt(1, id);
						update.executeUpdate();
					} finally {
						c.close();
					}
				});
			}
		});
		app.camel.start();
		return app;
	}

	/**
	 * A connection through the DB2 driver, tried until the server answers.
	 */
	public Connection connect(int tries) throws Exception {
		for (int i = 1;; i++) {
			try {
				return DriverManager.getConnection(dbUrl, "app", "app");
			} catch (Exception e) {
				if (i >= tries) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}

	public void stop() throws Exception {
		camel.stop();
		derby.shutdown();
	}

	public static void main(String[] args) throws Exception {
		int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8181;
		int dbPort = args.length > 1 ? Integer.parseInt(args[1]) : 1527;
		start(httpPort, dbPort);
		System.out.println("try: curl http://localhost:" + httpPort + "/api/orders/1");
		Thread.currentThread().join();
	}
}
