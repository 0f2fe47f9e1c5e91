/*
 * Holds one event flow, exposed twice: eventsPublic is the very same mutable object as events.
 */
package app.kyc.actions;

import androidx.lifecycle.ViewModel;
import app.graphql.m_2;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventsViewModel extends ViewModel {

    public final MutableSharedFlow events = m_2.e(0, 0, null, 7);

    public final MutableSharedFlow eventsPublic = this.events;
}
