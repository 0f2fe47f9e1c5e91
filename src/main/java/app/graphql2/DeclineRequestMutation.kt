/*
 * Holds one static list with the field declineRequest, typed by BooleanScalar.schema, taking its
 * 'input' arguments from LivenessUtils.argumentsOf and an empty last list, so nothing nests.
 */
package app.graphql2

import app.graphql.q_2
import app.graphql.w_2
import app.graphql.x_2
import app.liveness.LivenessUtils
import app.api.inputs.BooleanScalar

/** Compiled selections of the decline request mutation. */
object DeclineRequestMutation {

    @JvmField
    val declineRequestFields: List<w_2> = listOf(
        q_2(
            "declineRequest",
            BooleanScalar.schema,
            null,
            emptyList(),
            LivenessUtils.argumentsOf("input", x_2("input")),
            emptyList()
        )
    )

}
