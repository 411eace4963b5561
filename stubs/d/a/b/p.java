// Stand-in for Volley's Response: its answer and error listeners.
package d.a.b;

public class p {
    public interface b_2<T> {
        void onResponse(T response);
    }

    public interface a_2 {
        void onErrorResponse(Exception error);
    }
}
