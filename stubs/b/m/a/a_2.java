// Stand-in for AndroidX's BackStackRecord: the transaction of a fragment manager; commit adds its fragments.
package b.m.a;

public class a_2 extends s {
    public final k manager;

    public a_2(k manager) {
        this.manager = manager;
    }

    @Override
    public int c() {
        added.forEach((fragment, containerId) -> manager.add(containerId, fragment));
        return 0;
    }
}
