/*
 * Builds the selections for checking a ziiname. isZiinameValid takes an 'input' map binding
 * 'ziiname' to x_2("ziiname") and nests validationFields, which reads isValid and message.
 * validationFields is declared first because the object initializes its properties in order.
 */
package app.graphql2

import app.graphql.o_2
import app.graphql.q_2
import app.graphql.s_2
import app.graphql.w_2
import app.graphql.x_2
import app.api.inputs.BooleanScalar
import app.api.inputs.StringScalar
import app.api.inputs.ZiinameValidationSchema

/** Compiled selections of the ziiname validation query. */
object ZiinameValidQuery {

    /**
     * isValid goes through s_2.a, while message takes StringScalar.schema directly.
     */
    @JvmField
    val validationFields: List<w_2> = listOf(
        q_2("isValid", s_2.a(BooleanScalar.schema), null, emptyList(), emptyList(), emptyList()),
        q_2("message", StringScalar.schema, null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val ziinameValidFields: List<w_2> = listOf(
        q_2(
            "isZiinameValid",
            s_2.a(ZiinameValidationSchema.schema),
            null,
            emptyList(),
            listOf(
                o_2("input", mapOf("ziiname" to x_2("ziiname")))
            ),
            validationFields
        )
    )
}
