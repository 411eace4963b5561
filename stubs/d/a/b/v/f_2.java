// Stand-in for Volley's HurlStack: opens the request's HttpURLConnection.
package d.a.b.v;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class f_2 {
    public HttpURLConnection executeRequest(d.a.b.n request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        // Fixed ten-second timeouts; HurlStack takes them from the request.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }
}
