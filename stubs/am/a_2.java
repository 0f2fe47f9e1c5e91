// Stand-in: minified name of Firebase Performance's AppStateMonitor (firebase-perf is not served); a_3 = its
// AppColdStartCallback (a = onAppColdStart).
package am;

public final class a_2 {
    private a_2() {
    }

    public interface a_3 {
        void a();
    }
}
