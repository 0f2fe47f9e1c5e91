// Stand-in: minified name of Firebase Performance's AndroidLogger (firebase-perf is not served); the type of
// FirebasePerformance's static logger only.
package em;

public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }
}
