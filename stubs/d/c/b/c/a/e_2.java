// Stand-in for the ad SDK's ad request and its builder.
package d.c.b.c.a;

public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
