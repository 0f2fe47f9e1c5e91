// Stand-in: R8-merged CameraX runnable (not served; CameraX is stood in); kind 4 hands the reader proxy to its
// image-available listener, as ImageListener's dispatch asks.
package app.runtime;

public final class p_2 implements Runnable {
    private final Object a;
    private final int b;
    private final Object c;

    public p_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (b == 4) ((app.crash.h0_2.a_2) c).a((app.util3.a_2) a);
    }
}
