/*
 * Casts each value to the contacts query data, maps its entries to accounts, drops null results
 * and emits that list upstream.
 */
package app.contacts3

import app.graphql3.ContactsV2Query
import app.user.mapping.toAccount
import kotlinx.coroutines.flow.FlowCollector

class AccountMapCollector<T>(private val upstream: FlowCollector<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit(
            (value as ContactsV2Query.Data).contactsV2.mapNotNull { it.accountFragment.toAccount() }
        )
    }
}
