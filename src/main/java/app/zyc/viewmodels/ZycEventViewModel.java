/*
 * View model exposing stateFlow, derived once in the constructor from eventFlow.
 */
package app.zyc.viewmodels;

import androidx.lifecycle.ViewModel;

import app.graphql.m_2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.f1_2;

public final class ZycEventViewModel extends ViewModel {

    public final f1_2 eventFlow = m_2.e(0, 0, null, 7);

    public final SharedFlow stateFlow;

    public ZycEventViewModel() {
        // Field initializers run first, so eventFlow is already assigned here.
        stateFlow = com.google.firebase.messaging.g_2.e(eventFlow);
    }

}
