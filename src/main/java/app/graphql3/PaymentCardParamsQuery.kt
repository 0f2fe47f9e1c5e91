/*
 * Defines the PaymentCardParams query: a PaymentCardParamsInput is written as the "input"
 * variable, and PaymentCardParamsAdapter reads the response into Data. That Data holds a nested
 * PaymentCardParams object carrying a GID. Because this is a query, the class implements d9.p0_2
 * rather than d9.i0_2, and d roots the selections on QuerySchema.
 */
package app.graphql3

import app.api.inputs.GID
import app.api.inputs.PaymentCardParamsInput
import app.api.inputs.QuerySchema
import app.graphql.adapter.PaymentCardParamsAdapter
import app.graphql.adapters.PaymentCardParamsInputAdapter
import app.graphql2.PaymentCardParamsQuery as PaymentCardParamsOperation

data class PaymentCardParamsQuery(
  val input: PaymentCardParamsInput,
) : d9.p0_2<PaymentCardParamsQuery.Data> {
  override fun a(): d9.k0_2<Data> = d9.k0_2(PaymentCardParamsAdapter, false)

  override fun b(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
  ) {
    // Writes the variables as an "input" object
    writer.j0("input")
    writer.f()
    PaymentCardParamsInputAdapter.o(writer, customScalarAdapters, input)
    writer.k()
  }

  override fun d(): d9.q_2 {
    // The root type is QuerySchema rather than MutationSchema, matching the "query" keyword in c.
    val type = QuerySchema.schema
    val emptyList: List<Nothing> = emptyList()
    val selections = PaymentCardParamsOperation.paymentCardParamsField
    return d9.q_2("data", type, null, emptyList, emptyList, selections)
  }

  override fun c(): String =
    "query PaymentCardParams(\$input: PaymentCardParamsInput!) { paymentCardParams(input: \$input) { gid } }"

  override fun id(): String = "67d05ffad7453d519bd23be2ffccdbb8cb0a49883fd92be48949deceea3fbe19"

  override fun name(): String = "PaymentCardParams"

  data class Data(
    val paymentCardParams: PaymentCardParams,
  ) : d9.p0_2.a_2

  /**
   * gid is the only field the query text selects under paymentCardParams, so it is the only
   * property.
   */
  data class PaymentCardParams(
    val gid: GID,
  )
}
