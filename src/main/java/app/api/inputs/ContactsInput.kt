/*
 * Queries the contacts of an account given as a plain string, with the query wrapped in n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class ContactsInput(
        val accountId: String,
        val query: n0_2<String>
)
