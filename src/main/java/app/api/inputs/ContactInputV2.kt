/*
 * Pairs a contact's first name with a list of phone numbers, which may be empty.
 */
package app.api.inputs

data class ContactInputV2(
        val firstName: String,
        val phoneNumbers: List<String>
)
