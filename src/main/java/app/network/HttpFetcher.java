/*
 * Opens an HTTP GET connection to a URL and hands the connected HttpURLConnection to an
 * AnrHandler.
 */
package app.network;

import com.bytedance.component.sdk.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class HttpFetcher {
    public static AnrHandler open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        // connect() runs before wrapping, so a failure to reach the host is thrown here as
        // IOException.
        connection.connect();

        return new AnrHandler(connection);
    }
}
