/*
 * Holds one static list with the field cancelInvoice, typed by BooleanScalar.schema, taking its
 * 'input' arguments from LivenessUtils.argumentsOf and nesting no further fields.
 */
package app.graphql2

import app.graphql.q_2
import app.graphql.w_2
import app.graphql.x_2
import app.liveness.LivenessUtils
import app.api.inputs.BooleanScalar

/** Compiled selections of the cancel invoice mutation. */
object CancelInvoiceMutation {

    @JvmField
    val cancelInvoiceFields: List<w_2> = listOf(
        q_2(
            "cancelInvoice",
            BooleanScalar.schema,
            null,
            emptyList(),
            LivenessUtils.argumentsOf("input", x_2("input")),
            emptyList()
        )
    )

}
