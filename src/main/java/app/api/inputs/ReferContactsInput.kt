/*
 * Lists the ContactInputV2 entries to refer on behalf of one account.
 */
package app.api.inputs

public data class ReferContactsInput(
        val accountId: String,
        val contacts: List<ContactInputV2>
)
