// Stand-in: minified name of androidx.lifecycle.ProcessLifecycleOwner, handed on to it:
// i is the process-wide owner, f its Lifecycle.
package androidx.lifecycle;

public final class g0_2 implements LifecycleOwner {
    public static final g0_2 i = new g0_2();

    public final Lifecycle f = ProcessLifecycleOwner.get().getLifecycle();

    private g0_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
