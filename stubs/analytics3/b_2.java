// Stand-in: minified name of Firebase Performance's FirebasePerformance (firebase-perf is not served): g = its static
// logger; a = the entry-point stand-in com.google.firebase.perf.FirebasePerformance.
package analytics3;

import com.google.firebase.perf.FirebasePerformance;

public final class b_2 {
    public static final em.a_2 g = em.a_2.INSTANCE;

    public final FirebasePerformance a = FirebasePerformance.getInstance();
}
