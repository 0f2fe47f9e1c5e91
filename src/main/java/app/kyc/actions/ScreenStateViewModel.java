/*
 * Holds a visibility flow created from Boolean.TRUE and an event flow, each also exposed through a
 * second field made from it.
 */
package app.kyc.actions;

import androidx.lifecycle.ViewModel;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.firebase.messaging.g_2;
import app.graphql.m_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ScreenStateViewModel extends ViewModel {

    public final MutableStateFlow visible = b0_2.b(Boolean.TRUE);

    public final MutableSharedFlow events = m_2.e(0, 0, null, 7);

    /**
     * Field initialisers run in textual order, so events and visible already exist when read here.
     */
    public final SharedFlow eventsFlow = g_2.e(this.events);

    public final StateFlow visibleFlow = g_2.g(this.visible);
}
