/*
 * Describes the GraphQL query that reads the limits of one wallet, given a WalletLimitsInput. As
 * in the other operations, id, document and name come from the companion object, b() writes the
 * variables, a() hands back LimitsAdapter and d() roots the selection at "data". The result nests
 * one wrapper per category under Limits. Each wrapper carries __typename and either LimitsFragment
 * or ThresholdFragment, matching the fragment spreads in the document, so changes to the
 * document's selections need matching changes in these classes.
 */
package app.graphql3

import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import app.graphql2.LimitsQuery as LimitsQuerySelections
import java.io.IOException
import app.graphql.adapter.LimitsAdapter
import app.api.inputs.QuerySchema
import app.api.inputs.WalletLimitsInput
import app.graphql4.LimitsFragment
import app.graphql4.ThresholdFragment

data class LimitsQuery(
    val input: WalletLimitsInput,
) : p0_2<LimitsQuery.Data> {
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the variables as input: { walletId }
    @Throws(IOException::class)
    override fun b(writer: e_2, customScalarAdapters: y_2) {
        // Only walletId is read from input, nested under the "input" key to match the single
        // $input argument of type WalletLimitsInput!.
        writer.j0("input")
        writer.f()
        writer.j0("walletId")
        c_2.a.o(writer, customScalarAdapters, input.walletId)
        writer.k()
    }

    // Response adapter for the data
    override fun a(): k0_2<Data> = k0_2(LimitsAdapter, false)

    // Root "data" field with its selections
    override fun d(): q_2 = q_2(
        "data",
        QuerySchema.type,
        null,
        emptyList(),
        emptyList(),
        LimitsQuerySelections.limitsFieldSelections
    )

    data class Data(
        val limits: Limits,
    ) : p0_2.a_2

    /**
     * externalPaymentVolume and rebateVolume are nullable, so callers must handle their absence;
     * the other five fields are declared non-null.
     */
    data class Limits(
        val walletId: String,
        val balance: Balance,
        val transferVolume: TransferVolume,
        val externalPaymentVolume: ExternalPaymentVolume?,
        val rebateVolume: RebateVolume?,
        val request: Request,
        val withdrawal: Withdrawal,
    )

    /**
     * Balance, TransferVolume, ExternalPaymentVolume and RebateVolume have the same shape but stay
     * separate types, one per field in the document.
     */
    data class Balance(
        val __typename: String,
        val limitsFragment: LimitsFragment,
    )

    data class TransferVolume(
        val __typename: String,
        val limitsFragment: LimitsFragment,
    )

    data class ExternalPaymentVolume(
        val __typename: String,
        val limitsFragment: LimitsFragment,
    )

    data class RebateVolume(
        val __typename: String,
        val limitsFragment: LimitsFragment,
    )

    /**
     * Request and Withdrawal carry ThresholdFragment (min, max, message) instead of LimitsFragment
     * (limit, currentVolume, message, limitResetAt).
     */
    data class Request(
        val __typename: String,
        val thresholdFragment: ThresholdFragment,
    )

    data class Withdrawal(
        val __typename: String,
        val thresholdFragment: ThresholdFragment,
    )

    companion object {
        public const val OPERATION_ID: String =
            "d35111b7b67a3d003392797982145d4d8876393afe04784fb7219885795728aa"

        /**
         * Holds the query followed by three fragment definitions. MoneyFragment is never spread in
         * the query itself, but both LimitsFragment and ThresholdFragment use it, so it must stay
         * in the text.
         */
        public const val OPERATION_DOCUMENT: String =
            "query limits(${'$'}input: WalletLimitsInput!) { limits(input: ${'$'}input) { walletId balance { __typename ...LimitsFragment } transferVolume { __typename ...LimitsFragment } externalPaymentVolume { __typename ...LimitsFragment } rebateVolume { __typename ...LimitsFragment } request { __typename ...ThresholdFragment } withdrawal { __typename ...ThresholdFragment } } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment LimitsFragment on Limits { limit { __typename ...MoneyFragment } currentVolume { __typename ...MoneyFragment } message limitResetAt }  fragment ThresholdFragment on Threshold { min { __typename ...MoneyFragment } max { __typename ...MoneyFragment } message }"

        public val OPERATION_NAME: String = "limits"
    }
}
