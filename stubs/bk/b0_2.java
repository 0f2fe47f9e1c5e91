// Stand-in: minified name of feature-delivery's holder of the split-install component (a = the shared component).
package bk;

public final class b0_2 {
    public static p_2 a;

    private b0_2() {
    }
}
