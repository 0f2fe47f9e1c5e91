/*
 * Holds getWelcomeScreenCopy, typed by WelcomeScreenCopySchema.schema with no arguments, nesting
 * the single string field welcomeScreenBusinessFeesMessage. businessFeesMessageFields is declared
 * first because the outer list reads it during initialization.
 */
package app.graphql2

import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.api.inputs.StringScalar
import app.api.inputs.WelcomeScreenCopySchema

/** Compiled selections of the welcome screen copy query. */
object WelcomeScreenQueries {

    @JvmField
    val businessFeesMessageFields: List<w_2> = listOf(
        q_2(
            "welcomeScreenBusinessFeesMessage",
            s_2.a(StringScalar.schema),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    @JvmField
    val welcomeScreenCopyFields: List<w_2> = listOf(
        q_2(
            "getWelcomeScreenCopy",
            WelcomeScreenCopySchema.schema,
            null,
            emptyList(),
            emptyList(),
            businessFeesMessageFields
        )
    )
}
