/*
 * Wraps Network2 with contact calls: a user search scoped to an account, a phone-number sync
 * mutation, and a suggested-counterparties query.
 */
package app.contacts2

import app.api.inputs.ContactInput
import app.api.inputs.ContactsFilter
import app.api.inputs.ContactsInput
import app.api.inputs.SyncContactsInput
import app.graphql.adapters.asPhoneNumber
import app.graphql3.ContactsV2Query
import app.graphql3.SuggestedCounterpartiesV2Query
import app.graphql3.SyncContactsMutation
import app.network2.Network2
import app.graphql.n0_2

class ContactsApi(private val api: Network2) {

    /** The GraphQL client the repository watches queries through. */
    internal val client: Network2 get() = api

    suspend fun searchUsers(accountId: String, search: String) =
        api.query(ContactsV2Query(ContactsInput(accountId, n0_2.b_2(search))))

    /**
     * Each phone string becomes one ContactInput. A failed mutation stays a failure, and a success
     * becomes its syncContacts flag.
     */
    suspend fun syncContacts(phones: List<String>): Result<Boolean> {
        val contacts = phones.map { ContactInput(it) }
        val result = api.mutate(SyncContactsMutation(SyncContactsInput(contacts)))

        return result.map { it.syncContacts }
    }

    /**
     * The raw input is turned into a phone number through asPhoneNumber before it goes into the
     * filter.
     */
    suspend fun topContacts(input: String) =
        api.query(SuggestedCounterpartiesV2Query(ContactsFilter(input.asPhoneNumber)))
}
