// Stand-in for Volley's BasicNetwork: the answer's body, or an error for a status other than 2xx.
package d.a.b.v;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class b_2 {
    public final f_2 stack;

    public b_2(f_2 stack) {
        this.stack = stack;
    }

    /**
     * One attempt, bare body bytes; BasicNetwork retries and returns a NetworkResponse.
     */
    public byte[] performRequest(d.a.b.n request) throws IOException {
        HttpURLConnection connection = stack.executeRequest(request);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
