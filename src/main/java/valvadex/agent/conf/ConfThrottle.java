package valvadex.agent.conf;

/**
 * Throttle settings, set by Configure from the keys of the same names.
 */
public class ConfThrottle {
	public static boolean throttle_enabled = false;
	// active transactions allowed
	public static int throttle_limit = 100;
	public static String throttle_rejected_message = "Too many requests";
	public static String throttle_rejected_html = "";
	public static String throttle_rejected_html_content_type = "text/html";
	public static String throttle_rejected_forward = "";
}
