package valvadex.agent.conf;

/**
 * Client cookie settings, set by Configure from the keys of the same names.
 */
public class ConfUser {
	public static String wclient_cookie_domain = "";
	public static boolean _has_wclient_cookie_domain = false;
}
