/*
 * Filters an account's contacts; contactsLimit is 10 unless the caller passes another value.
 */
package app.api.inputs

import app.graphql.n0_2

data class ContactsFilter(
        val accountId: n0_2<String>,
        val contactsLimit: Int = 10
)
