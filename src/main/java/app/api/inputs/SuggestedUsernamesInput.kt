/*
 * Asks for username suggestions; accountId and fullName both default to n0_2.a_2.
 */
package app.api.inputs

import app.graphql.n0_2

public data class SuggestedUsernamesInput(
        val accountId: n0_2<String> = n0_2.a_2,
        val fullName: n0_2<String> = n0_2.a_2
)
