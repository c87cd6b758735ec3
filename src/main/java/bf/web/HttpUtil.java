/*
 * Downloads a URL's body with a GET request and returns it as one string.
 */
package bf.web;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {
	public static String fetchText(String url) throws Exception {
		// Create a connection and instruct it to use the GET method
		final StringBuilder sb = new StringBuilder();
    final HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
    con.setRequestMethod("GET");

    // The body is decoded with the platform's default charset.
    final BufferedReader rd = new BufferedReader(new InputStreamReader(con.getInputStream()));
    String line;
    while ((line = rd.readLine()) != null) {
      // Line breaks are dropped, so a body of "a\nb" yields "ab".
      sb.append(line);
    }

    rd.close();
		return sb.toString();
	}
}
