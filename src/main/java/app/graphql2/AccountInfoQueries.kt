/*
 * Builds static nested lists for reading an account's email. accountFields holds 'account', whose
 * last argument is infoFields, and the 'info' entry there ends with accountInfoSelections. That
 * innermost level asks for __typename and pairs the type names PersonalAccount and BusinessAccount
 * each with its own one-entry email list, so a response's type name decides which branch applies.
 * Every list is declared below the lists it nests, because object properties initialize top to
 * bottom.
 */
package app.graphql2

import app.graphql.o_2
import app.graphql.q_2
import app.graphql.r_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.api.inputs.AccountInfoSchema
import app.api.inputs.AccountSchema
import app.api.inputs.StringScalar

/** Compiled selections of the account info query. */
object AccountInfoQueries {

    @JvmField
    val emailFields: List<w_2> = listOf(
        q_2("email", StringScalar.schema, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Holds the same single email entry as emailFields but as a separate list, so editing one
     * branch does not alter the other.
     */
    @JvmField
    val businessAccountEmailFields: List<w_2> = listOf(
        q_2("email", StringScalar.schema, null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val accountInfoSelections: List<w_2> = listOf(
        q_2("__typename", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        r_2("PersonalAccount", listOf("PersonalAccount"), emptyList(), emailFields),
        r_2("BusinessAccount", listOf("BusinessAccount"), emptyList(), businessAccountEmailFields)
    )

    @JvmField
    val infoFields: List<w_2> = listOf(
        q_2(
            "info",
            s_2.a(AccountInfoSchema.schema),
            null,
            emptyList(),
            emptyList(),
            accountInfoSelections
        )
    )

    /**
     * This is the only list here with a non-empty fifth argument: an 'input' entry whose map binds
     * the key 'id' to x_2("accountId").
     */
    @JvmField
    val accountFields: List<w_2> = listOf(
        q_2(
            "account",
            s_2.a(AccountSchema.schema),
            null,
            emptyList(),
            listOf(
                o_2("input", mapOf("id" to x_2("accountId")))
            ),
            infoFields
        )
    )

}
