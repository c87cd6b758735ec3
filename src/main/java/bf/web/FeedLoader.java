/*
 * Reads remote text feeds over HTTP. The feed addresses are fixed once when the class loads.
 * fetchNews opens the news address through openUserAgentStream, which adds a browser-like
 * User-Agent header, and returns the body's lines. fetchJson reads any given URL whole and parses
 * it as one JSON object.
 */
package bf.web;

import com.google.common.collect.Lists;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Scanner;

public class FeedLoader {
    public static final URL newsUrl, eventsUrl;

    static {
        // Settings (system properties bf.feed.news and bf.feed.events), defaulting to the project's
        // feeds. URL construction here only checks syntax. A malformed address would fail class
        // initialization, so it is rethrown unchecked.
        try {
            newsUrl = new URL(System.getProperty("bf.feed.news", "https://raw.githubusercontent.com/example-dev/example-release/master/news.txt"));
            eventsUrl = new URL(System.getProperty("bf.feed.events", "https://raw.githubusercontent.com/example-dev/example-release/master/events.txt"));
        }
        catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    public static List<String> fetchNews() throws IOException {
        // Opening a connection does not connect; the stream actually read comes from
        // openUserAgentStream, which sets its header on its own connection.
        final URLConnection conn = new URL(newsUrl.toString()).openConnection();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openUserAgentStream(conn.getURL())))) {
            final List<String> list = Lists.newArrayList();
            String str = reader.readLine();

            // Reads until end of stream, so an empty response gives an empty list.
            while (str != null) {
                list.add(str);
                str = reader.readLine();
            }

            return list;
        }
    }

    public static JsonObject fetchJson(URL url) throws IOException {
        try (Scanner scanner = new Scanner(url.openStream(), "UTF-8")) {
            // The \A delimiter matches only at input start, so the whole stream is one token; an
            // empty stream makes next throw NoSuchElementException, and a top level that is not an
            // object makes getAsJsonObject throw.
            return JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    private static InputStream openUserAgentStream(URL url) {
        try {
            // A non-HTTP URL fails this cast, and connection errors leave unchecked rather than as
            // the IOException fetchNews declares.
            final HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // The header must be set before getInputStream, which sends the request.
            con.addRequestProperty("User-Agent", "Mozilla/4.0");
            return con.getInputStream();
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
