/*
 * Holds one static list whose field string is zycConfirmIdentity, typed by BooleanScalar.schema,
 * with 'input' arguments from LivenessUtils.argumentsOf and an empty last list, so nothing is
 * nested.
 */
package app.graphql2

import app.graphql.q_2
import app.graphql.w_2
import app.graphql.x_2
import app.liveness.LivenessUtils
import app.api.inputs.BooleanScalar

/** Compiled selections of the identity confirmation mutation. */
object ConfirmIdentityMutation {

    @JvmField
    val confirmIdentityFields: List<w_2> = listOf(
        q_2(
            "zycConfirmIdentity",
            BooleanScalar.schema,
            null,
            emptyList(),
            LivenessUtils.argumentsOf("input", x_2("input")),
            emptyList()
        )
    )

}
