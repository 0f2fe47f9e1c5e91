package sendflow;

import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.flow.p1_2;

public final class LoadingState {
    public String text = "";
    /**
     * loadingFlow wraps loadingState, which starts as false.
     */
    public final p1_2 loadingState = com.google.android.gms.internal.measurement.b0_2.b(Boolean.FALSE);
    public final c1_2 loadingFlow = com.google.firebase.messaging.g_2.g(loadingState);
}
