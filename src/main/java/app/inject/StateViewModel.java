package app.inject;

import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.b0_2;

import com.google.firebase.messaging.g_2;

import app.graphql.GraphQlHelpers;

import kotlinx.coroutines.flow.b1_2;
import kotlinx.coroutines.flow.f1_2;
import kotlinx.coroutines.flow.p1_2;

import selection.SelectionReason;

final public class StateViewModel extends s0_2 {
    final public f1_2 events = GraphQlHelpers.newSharedFlow(0, 0, null, 7);
    final public p1_2 state;
    public String text;
    final public b1_2 eventsFlow;
    final public b1_2 stateFlow;

    /**
     * State starts at INITIAL and text starts empty. eventsFlow and stateFlow are built from
     * events and state.
     */
    public StateViewModel() {
        SelectionReason initialReason = SelectionReason.INITIAL;
        this.state = b0_2.b(initialReason);
        this.text = "";
        this.eventsFlow = g_2.e(this.events);
        this.stateFlow = g_2.e(this.state);
    }
}
