/*
 * Holds the screen state as a flow that starts at SelectionReason.INITIAL, plus an events flow and
 * an initially empty text field. The stateFlow and eventsFlow fields are built from state and
 * events through g_2.e.
 */
package app.inject;

import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.b0_2;

import com.google.firebase.messaging.g_2;

import app.graphql.m_2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.f1_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import selection.SelectionReason;

final public class StateViewModel extends s0_2 {
    /**
     * Being a field initialiser, events is set before the constructor body runs, so g_2.e receives
     * a non-null value.
     */
    final public f1_2 events = m_2.e(0, 0, null, 7);
    final public MutableStateFlow state;
    public String text;
    final public SharedFlow eventsFlow;
    final public SharedFlow stateFlow;

    public StateViewModel() {
        SelectionReason initialReason = SelectionReason.INITIAL;
        this.state = b0_2.b(initialReason);
        this.text = "";
        this.eventsFlow = g_2.e(this.events);
        // This must run after state is assigned, or it would receive null.
        this.stateFlow = g_2.e(this.state);
    }
}
