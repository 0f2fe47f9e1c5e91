/*
 * Nests the single field numberOfInvites, typed by IntScalar.schema, under 'account', which takes
 * an 'input' map binding 'id' to x_2("accountId"). numberOfInvitesFields is declared first because
 * accountInvitesFields reads it while the object initializes.
 */
package app.graphql2

import app.graphql.o_2
import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.api.inputs.AccountSchema
import app.api.inputs.IntScalar

/** Compiled selections of the invites query. */
object InvitesQueries {

    @JvmField
    val numberOfInvitesFields: List<w_2> = listOf(
        q_2("numberOfInvites", IntScalar.schema, null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val accountInvitesFields: List<w_2> = listOf(
        q_2(
            "account",
            s_2.a(AccountSchema.schema),
            null,
            emptyList(),
            listOf(
                o_2("input", mapOf("id" to x_2("accountId")))
            ),
            numberOfInvitesFields
        )
    )

}
