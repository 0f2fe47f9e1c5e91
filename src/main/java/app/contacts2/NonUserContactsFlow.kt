/*
 * Turns a source of NonUserContactsQuery.Data into a flow of just the contact lists. Collecting
 * this flow collects the source through a wrapper that sends each item's nonUserContacts
 * downstream.
 */
package app.contacts2

import app.graphql3.NonUserContactsQuery
import app.network2.ContactsFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonUserContactsFlow(
    private val flow: ContactsFlowSource<NonUserContactsQuery.Data>
) : Flow<List<NonUserContactsQuery.NonUserContact>> {

    override suspend fun collect(collector: FlowCollector<List<NonUserContactsQuery.NonUserContact>>) {
        flow.collect(NonUserContactsCollector(collector))
    }

    private class NonUserContactsCollector<T>(
        private val collector: FlowCollector<List<NonUserContactsQuery.NonUserContact>>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked, so any emitted value that is not query data throws
            // ClassCastException here.
            val data = value as NonUserContactsQuery.Data
            collector.emit(data.nonUserContacts)
        }
    }
}
