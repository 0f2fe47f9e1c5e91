/*
 * Models the GraphQL mutation that starts a withdrawal. Unlike the queries in this package, it
 * implements i0_2 and roots its field on MutationSchema.schema. The whole InitiateWithdrawalInput
 * is sent as the single variable $input. The reply's initiateWithdrawal carries an operationId and
 * a TransactionStatus.
 */
package app.graphql3

import app.graphql.adapter.InitiateWithdrawalAdapter
import app.graphql.i0_2
import app.graphql.k0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import app.graphql.adapter2.WithdrawalInputAdapter
import app.graphql2.InitiateWithdrawalMutation as InitiateWithdrawalSelections
import app.api.inputs.InitiateWithdrawalInput
import app.api.inputs.MutationSchema
import app.api.inputs.TransactionStatus

data class InitiateWithdrawalMutation(
  val input: InitiateWithdrawalInput,
) : i0_2<InitiateWithdrawalMutation.Data> {
  data class Data(
    val initiateWithdrawal: InitiateWithdrawal,
  ) : i0_2.a_2

  /**
   * Both fields have non-null types, so neither can be absent in a built InitiateWithdrawal.
   */
  data class InitiateWithdrawal(
    val operationId: kotlin.String,
    val status: TransactionStatus,
  )

  // Response adapter
  override fun a(): k0_2<Data> = k0_2<Data>(InitiateWithdrawalAdapter, false)

  // Operation document
  override fun c(): kotlin.String = "mutation initiateWithdrawal(\$input: InitiateWithdrawalInput!) { initiateWithdrawal(input: \$input) { operationId status } }"

  override fun id(): kotlin.String = "baaf5b248fc1f67ac5740034370d52ce2b5f9ad3cf3d45ebef3d09141f807d70"

  /**
   * Lowercase, matching the operation name inside c() rather than the class name.
   */
  override fun name(): kotlin.String = "initiateWithdrawal"

  // Writes the operation variables; the input is written as a JSON object
  override fun b(writer: e_2, customScalarAdapters: y_2) {
    writer.j0("input")
    writer.f()
    // WithdrawalInputAdapter writes the input's contents between writer.f() and writer.k(), so
    // these three calls keep this order.
    WithdrawalInputAdapter.o(
      writer,
      customScalarAdapters,
      input,
      )
    writer.k()
  }

  // Root field with its selections
  override fun d(): q_2 {
    val __initiateWithdrawal = InitiateWithdrawalSelections.operationSelections

    return q_2(
      "data",
      MutationSchema.schema,
      null,
      emptyList(),
      emptyList(),
      __initiateWithdrawal,
    )
  }
}
