package bf.web;

public class WebUtils {
	/** A line of the given width used to frame chat messages. */
	public static String generateSeparator(int width) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < width; i++) {
			sb.append('-');
		}
		return sb.toString();
	}
}
