/*
 * Callback whose a() reads the static b_2.g and requests a b_2 instance through
 * c_2.c().b(b_2.class).
 */
package analytics3;

import kk.c_2;
import analytics3.b_2;

public final class AnalyticsInitializer implements am.a_2.a_3 {
    @Override
    public final void a() {
        em.a_2 sharedValue = b_2.g;
        b_2 analyticsTracker = c_2.c().b(b_2.class);
    }
}
