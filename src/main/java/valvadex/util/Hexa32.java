package valvadex.util;

public class Hexa32 {

	/**
	 * The number written in base 32, for example 1k2v0s.
	 */
	public static String toString32(long num) {
		return Long.toString(num, 32);
	}
}
