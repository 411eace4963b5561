// Stand-in for Volley's JsonObjectRequest: the answer is read as a JSONObject.
package d.a.b.v;

import d.a.b.n;
import d.a.b.p;

import org.json.JSONObject;

public class g_2 extends n {
    public final p.b_2<JSONObject> listener;

    public g_2(int method, String url, JSONObject body, p.b_2<JSONObject> listener, p.a_2 errorListener) {
        // Ignores method and body, which JsonObjectRequest sends with the request.
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    public Object parseNetworkResponse(byte[] data) throws Exception {
        return new JSONObject(new String(data, "UTF-8"));
    }

    @Override
    public void deliverResponse(Object response) {
        listener.onResponse((JSONObject) response);
    }
}
