/*
 * Builds the read-only nested lists that spell out which fields a GraphQL externalRequest query
 * asks for. externalRequestRootFields holds the one root entry, and its last argument is
 * requestFields. Three request entries nest their own lists: amountMoneyFields, mediaFields or
 * accountFields. Each of those pairs __typename with a type-conditioned entry that reuses the
 * shared lists from MoneyAmount, MediaLink or AccountInfo.
 */
package app.graphql2

import app.graphql.q_2
import app.graphql.r_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.graphql5.AccountInfo
import app.graphql5.MediaLink
import app.graphql5.MoneyAmount
import app.api.inputs.AccountSchema
import app.api.inputs.BooleanScalar
import app.api.inputs.ExternalRequestSchema
import app.api.inputs.MediaSchema
import app.api.inputs.MoneySchema
import app.api.inputs.StringScalar
import app.liveness.LivenessUtils
import types.ListTypes

object ExternalRequestSelections {
    /**
     * Object properties initialize in declaration order, so each nested list must stay declared
     * above requestFields, which reads it.
     */
    val amountMoneyFields: List<w_2> = 
        listOf(q_2("__typename", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()), r_2("Money", listOf("Money"), emptyList(), MoneyAmount.moneyAmountFields))

    val mediaFields: List<w_2> = 
        listOf(q_2("__typename", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()), r_2("Media", listOf("Media"), emptyList(), MediaLink.mediaLinkFields))

    val accountFields: List<w_2> = 
        listOf(q_2("__typename", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()), r_2("Account", listOf("Account"), emptyList(), AccountInfo.accountInfoSelections))

    /**
     * referenceId and amount wrap their types in s_2.a, while operationId, isInvoice, message and
     * requesterAccount use the bare type; keep the same wrapping when editing, since it is part of
     * what each field is declared as.
     */
    val requestFields: List<w_2> = 
        listOf(
            q_2("referenceId", s_2.a(StringScalar.type), null, emptyList(), emptyList(), emptyList()),
            q_2("operationId", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
            q_2("isInvoice", BooleanScalar.type, null, emptyList(), emptyList(), emptyList()),
            q_2("amount", s_2.a(MoneySchema.type), null, emptyList(), emptyList(), amountMoneyFields),
            q_2("message", StringScalar.type, null, emptyList(), emptyList(), emptyList()),
            q_2("media", ListTypes.list(s_2.a(MediaSchema.type)), null, emptyList(), emptyList(), mediaFields),
            q_2("requesterAccount", AccountSchema.type, null, emptyList(), emptyList(), accountFields)
        )

    /**
     * This is the only entry here whose argument list is not empty; it is built around the name
     * "input".
     */
    val externalRequestRootFields: List<w_2> = 
        listOf(q_2("externalRequest", s_2.a(ExternalRequestSchema.type), null, emptyList(), LivenessUtils.wrapInList("input", x_2("input")), requestFields))
}
