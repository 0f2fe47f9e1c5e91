/*
 * Builds the static selection tree for one page of an account's requests. 'account', with an
 * 'input' map binding 'id' to x_2("accountId"), nests 'requests', whose own 'input' map binds
 * 'first' and 'after'. Under it sit pageInfo, holding hasNextPage and endCursor, and edges, a list
 * whose entries carry a cursor and a request. The request's amount, media and requesterAccount
 * each pair __typename with a ConditionalSelections.fragment entry. Lists are declared innermost
 * first because the object initializes its properties in order.
 */
package app.graphql2

import builders.ConditionalSelections
import app.graphql.o_2
import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.graphql5.AccountInfo
import app.graphql5.MediaLink
import app.graphql5.MoneyAmount
import app.api.inputs.AccountSchema
import app.api.inputs.BooleanScalar
import app.api.inputs.IdScalar
import app.api.inputs.MediaSchema
import app.api.inputs.MoneySchema
import app.api.inputs.PageInfoSchema
import app.api.inputs.RequestConnectionSchema
import app.api.inputs.RequestNodeSchema
import app.api.inputs.RequestSchema
import app.api.inputs.StringScalar
import types.ListTypes

/** Compiled selections of the paged requests query. */
object RequestsQueries {

    /**
     * In the common cursor-paging pattern, a page's endCursor is sent as 'after' for the next page
     * while hasNextPage is true. The names here and in requestsFields follow that shape.
     */
    @JvmField
    val pageInfoFields: List<w_2> = listOf(
        q_2("hasNextPage", s_2.a(BooleanScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2("endCursor", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Pairs __typename with a fragment for the type name Money over MoneyAmount.moneyAmountFields;
     * it is nested by the amount entry in requestFields.
     */
    @JvmField
    val requestMoneySelections: List<w_2> = listOf(
        q_2("__typename", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        ConditionalSelections.fragment(
            MoneyAmount.moneyAmountFields,
            "selections",
            "Money",
            listOf("Money"),
            emptyList(),
            MoneyAmount.moneyAmountFields
        )
    )

    /**
     * Media fields come from MediaLink.mediaLinkFields under the type name Media. The media entry
     * in requestFields wraps its schema in ListTypes.nonNullList.
     */
    @JvmField
    val requestMediaSelections: List<w_2> = listOf(
        q_2("__typename", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        ConditionalSelections.fragment(
            MediaLink.mediaLinkFields,
            "selections",
            "Media",
            listOf("Media"),
            emptyList(),
            MediaLink.mediaLinkFields
        )
    )

    /**
     * Uses AccountInfo from app.graphql5, not AccountInfoQueries in this package, so the two
     * account selections can differ.
     */
    @JvmField
    val requestAccountSelections: List<w_2> = listOf(
        q_2("__typename", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        ConditionalSelections.fragment(
            AccountInfo.accountInfoSelections,
            "selections",
            "Account",
            listOf("Account"),
            emptyList(),
            AccountInfo.accountInfoSelections
        )
    )

    /**
     * message and requesterAccount take their schemas without s_2.a, unlike id, amount, media
     * items and createdAt. requesterAccount nests requestAccountSelections.
     */
    @JvmField
    val requestFields: List<w_2> = listOf(
        q_2("id", s_2.a(IdScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2(
            "amount",
            s_2.a(MoneySchema.schema),
            null,
            emptyList(),
            emptyList(),
            requestMoneySelections
        ),
        q_2("message", StringScalar.schema, null, emptyList(), emptyList(), emptyList()),
        q_2(
            "media",
            ListTypes.nonNullList(s_2.a(MediaSchema.schema)),
            null,
            emptyList(),
            emptyList(),
            requestMediaSelections
        ),
        q_2(
            "requesterAccount",
            AccountSchema.schema,
            null,
            emptyList(),
            emptyList(),
            requestAccountSelections
        ),
        q_2("createdAt", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Each edge pairs its own cursor with one request, which nests requestFields.
     */
    @JvmField
    val edgesFields: List<w_2> = listOf(
        q_2("cursor", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2(
            "request",
            s_2.a(RequestSchema.schema),
            null,
            emptyList(),
            emptyList(),
            requestFields
        )
    )

    /**
     * pageInfo and edges sit side by side under 'requests', so one response carries both the page
     * markers and the items.
     */
    @JvmField
    val connectionFields: List<w_2> = listOf(
        q_2(
            "pageInfo",
            s_2.a(PageInfoSchema.schema),
            null,
            emptyList(),
            emptyList(),
            pageInfoFields
        ),
        q_2(
            "edges",
            ListTypes.nonNullList(s_2.a(RequestNodeSchema.schema)),
            null,
            emptyList(),
            emptyList(),
            edgesFields
        )
    )

    /**
     * The 'input' map has two keys: 'first' bound to x_2("first") and 'after' bound to
     * x_2("after").
     */
    @JvmField
    val requestsFields: List<w_2> = listOf(
        q_2(
            "requests",
            s_2.a(RequestConnectionSchema.schema),
            null,
            emptyList(),
            listOf(
                o_2(
                    "input",
                    mapOf(
                        "first" to x_2("first"),
                        "after" to x_2("after")
                    )
                )
            ),
            connectionFields
        )
    )

    /**
     * The outermost level, with the same 'input' shape as the account entries in WalletsQueries,
     * InvitesQueries and ReferralsQueries.
     */
    @JvmField
    val accountRequestsFields: List<w_2> = listOf(
        q_2(
            "account",
            s_2.a(AccountSchema.schema),
            null,
            emptyList(),
            listOf(
                o_2("input", mapOf("id" to x_2("accountId")))
            ),
            requestsFields
        )
    )

}
