package valvadex.agent.api.trace;

/**
 * The agent's view of an HTTP response.
 */
public interface Response {

	public int getStatus();

	public boolean sendMessage(String text);

	public boolean sendHtml(String html);

	public boolean sendRedirect(String url);

	public boolean setNewClientCookie(long wclientid);

	public String getHeader(String key);
}
