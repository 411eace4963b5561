// Stand-in for AndroidX's Preconditions: the null check.
package b.y;

public class u {
    public static void e(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
