package valvadex.agent.trace;

import java.util.ArrayList;

/**
 * The SQL text of a prepared statement and the values recorded by index.
 */
public class SqlParameter {
	private String sql;
	private ArrayList values = new ArrayList();

	public SqlParameter(String sql) {
		this.sql = sql;
	}

	public void put(int index, Object value) {
		while (values.size() < index) {
			values.add(null);
		}
		values.set(index - 1, value);
	}

	/**
	 * The SQL followed by the values, as in "select name from orders where id = ? [1]".
	 */
	public String toString() {
		return values.isEmpty() ? sql : sql + " " + values;
	}
}
