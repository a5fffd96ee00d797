package valvadex.agent.api.trace;

/**
 * Method steps of the current transaction.
 */
public class TxMethod {

	public static TxMethodCtx start(String method) {
		return TxMethodCtx.open("METHOD " + method);
	}

	public static void end(TxMethodCtx mCtx, Throwable t) {
		if (mCtx != null) {
			mCtx.end(null, t);
		}
	}
}
