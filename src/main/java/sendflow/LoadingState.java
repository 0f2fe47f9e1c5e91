/*
 * Holds a text value and a loading flag that starts false, with loadingFlow as a StateFlow derived
 * from that flag.
 */
package sendflow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class LoadingState {
    public String text = "";
    public final MutableStateFlow<Boolean> loadingState = com.google.android.gms.internal.measurement.b0_2.b(Boolean.FALSE);
    public final StateFlow<Boolean> loadingFlow = com.google.firebase.messaging.g_2.g(loadingState);
}
