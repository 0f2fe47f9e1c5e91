// Stand-in for Firebase Performance's ConfigResolver (firebase-perf is not served): the process-wide instance only.
package perfconfig;

public class PerfSettings extends bm.a_2 {
    private static final PerfSettings INSTANCE = new PerfSettings();

    public static PerfSettings getInstance() {
        return INSTANCE;
    }
}
