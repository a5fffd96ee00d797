package valvadex.agent.api.weaving;

import java.io.IOException;

/**
 * Stands for the library's original method inside a weaving method. The weaver replaces each call
 * with a call of the original, with the same arguments and its result boxed (null for void).
 */
public class OriginMethod {

	public static Object call() {
		throw new IllegalStateException("not woven");
	}

	public static Object callIOException() throws IOException {
		throw new IllegalStateException("not woven");
	}
}
