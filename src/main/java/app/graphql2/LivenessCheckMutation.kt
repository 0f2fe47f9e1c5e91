/*
 * Holds the zycLivenessCheck field, typed by LivenessCheckResultSchema.schema with 'input'
 * arguments from LivenessUtils.argumentsOf. Under it sits the single field 'data' from
 * livenessDataFields, which makes this the only mutation list shown that selects a sub-field.
 */
package app.graphql2

import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.liveness.LivenessUtils
import app.api.inputs.LivenessCheckResultSchema
import app.api.inputs.StringScalar

/** Compiled selections of the liveness check mutation. */
object LivenessCheckMutation {

    @JvmField
    val livenessDataFields: List<w_2> = listOf(
        q_2("data", s_2.a(StringScalar.schema), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The last argument is livenessDataFields, so that list must stay declared above this one.
     */
    @JvmField
    val livenessCheckFields: List<w_2> = listOf(
        q_2(
            "zycLivenessCheck",
            LivenessCheckResultSchema.schema,
            null,
            emptyList(),
            LivenessUtils.argumentsOf("input", x_2("input")),
            livenessDataFields
        )
    )

}
