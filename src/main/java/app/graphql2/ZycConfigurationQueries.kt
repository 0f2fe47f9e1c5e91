/*
 * Builds the selections for zycConfiguration, which takes no arguments and nests two branches:
 * secretKey, reading code, value and expiry, and configuration, reading data. Every leaf is typed
 * by StringScalar.schema without s_2.a. Lists are declared innermost first because the object
 * initializes its properties in order.
 */
package app.graphql2

import app.graphql.q_2
import app.graphql.w_2
import app.api.inputs.StringScalar
import app.api.inputs.ZycConfigSchema
import app.api.inputs.ZycConfigurationSchema
import app.api.inputs.ZycKeySchema

/** Compiled selections of the ZYC configuration query. */
object ZycConfigurationQueries {

    @JvmField
    val codeFields: List<w_2> = listOf(
        q_2("code", StringScalar.schema, null, emptyList(), emptyList(), emptyList()),
        q_2("value", StringScalar.schema, null, emptyList(), emptyList(), emptyList()),
        q_2("expiry", StringScalar.schema, null, emptyList(), emptyList(), emptyList())
    )

    @JvmField
    val dataFields: List<w_2> = listOf(
        q_2("data", StringScalar.schema, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The two branches use different schemas, ZycKeySchema.schema and ZycConfigSchema.schema, and
     * nest separate lists, codeFields and dataFields.
     */
    @JvmField
    val configurationFields: List<w_2> = listOf(
        q_2(
            "secretKey",
            ZycKeySchema.schema,
            null,
            emptyList(),
            emptyList(),
            codeFields
        ),
        q_2(
            "configuration",
            ZycConfigSchema.schema,
            null,
            emptyList(),
            emptyList(),
            dataFields
        )
    )

    @JvmField
    val zycConfigurationFields: List<w_2> = listOf(
        q_2(
            "zycConfiguration",
            ZycConfigurationSchema.schema,
            null,
            emptyList(),
            emptyList(),
            configurationFields
        )
    )

}
