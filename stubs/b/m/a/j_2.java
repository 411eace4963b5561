// Stand-in for AndroidX's FragmentManager.
package b.m.a;

public abstract class j_2 {
}
