/*
 * Models a GraphQL query that asks whether a ziiname is valid. The ziiname string is the single
 * variable, written by b(). The reply's IsZiinameValid pairs a required isValid flag with a
 * message that may be null.
 */
package app.graphql3

import app.graphql.adapter.ZiinameValidAdapter
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.p0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import app.graphql2.ZiinameValidQuery
import app.api.inputs.QuerySchema

data class IsZiinameValidQuery(
  val ziiname: kotlin.String,
) : p0_2<IsZiinameValidQuery.Data> {
  /**
   * message is nullable, so a reply can carry isValid without any message text.
   */
  data class IsZiinameValid(
    val isValid: Boolean,
    val message: kotlin.String?,
  )

  data class Data(
    val isZiinameValid: IsZiinameValid,
  ) : p0_2.a_2

  // Response adapter
  override fun a(): k0_2<Data> = k0_2<Data>(ZiinameValidAdapter, false)

  // Operation document
  override fun c(): kotlin.String = "query IsZiinameValid(\$ziiname: String!) { isZiinameValid(input: { ziiname: \$ziiname } ) { isValid message } }"

  override fun id(): kotlin.String = "4eac48fd3fc99a0300e2327fdeb45fd8ea4f3279d4635b7263bcaaedd15381aa"

  override fun name(): kotlin.String = "IsZiinameValid"

  // Writes the operation variables
  override fun b(writer: e_2, customScalarAdapters: y_2) {
    writer.j0("ziiname")
    c_2.a.o(writer, customScalarAdapters, ziiname)
  }

  // Root field with its selections
  override fun d(): q_2 {
    // The selections come from the ZiinameValidQuery class in app.graphql2, not from this class.
    val __isZiinameValid = ZiinameValidQuery.ziinameValidFields

    return q_2(
      "data",
      QuerySchema.schema,
      null,
      emptyList(),
      emptyList(),
      __isZiinameValid,
    )
  }
}
