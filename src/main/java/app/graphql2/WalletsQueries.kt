/*
 * Builds the static selection tree for an account's wallets. 'account', with an 'input' map
 * binding 'id' to x_2("accountId"), nests 'wallets', a ListTypes.nonNullList of WalletSchema
 * entries. Each wallet selects id, balance and status. Lists are declared innermost first because
 * the object initializes its properties in order.
 */
package app.graphql2

import app.graphql.o_2
import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.api.inputs.AccountSchema
import app.api.inputs.IdScalar
import app.api.inputs.IntScalar
import app.api.inputs.MoneySchema
import app.api.inputs.StringScalar
import app.api.inputs.WalletSchema
import app.api.inputs.WalletStatus
import types.ListTypes

/** Compiled selections of the wallets query. */
object WalletsQueries {

    /**
     * Lists currencyCode, units and nanos directly, without the __typename and
     * ConditionalSelections.fragment pairing that the money lists in the other objects use.
     */
    @JvmField
    val balanceFields: List<w_2> = listOf(
        q_2("currencyCode", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2("units", s_2.a(IntScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2("nanos", s_2.a(IntScalar.schema), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * status takes WalletStatus.descriptor rather than a schema property and is not passed through
     * s_2.a.
     */
    @JvmField
    val walletFields: List<w_2> = listOf(
        q_2("id", s_2.a(IdScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2(
            "balance",
            s_2.a(MoneySchema.schema),
            null,
            emptyList(),
            emptyList(),
            balanceFields
        ),
        q_2("status", WalletStatus.descriptor, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * wallets takes no arguments; the account id is bound only at the outer level.
     */
    @JvmField
    val walletsFields: List<w_2> = listOf(
        q_2(
            "wallets",
            ListTypes.nonNullList(s_2.a(WalletSchema.schema)),
            null,
            emptyList(),
            emptyList(),
            walletFields
        )
    )

    @JvmField
    val accountWalletsFields: List<w_2> = listOf(
        q_2(
            "account",
            s_2.a(AccountSchema.schema),
            null,
            emptyList(),
            listOf(
                o_2("input", mapOf("id" to x_2("accountId")))
            ),
            walletsFields
        )
    )

}
