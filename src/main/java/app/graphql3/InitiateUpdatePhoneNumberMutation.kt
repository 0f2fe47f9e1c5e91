/*
 * Describes the InitiateUpdatePhoneNumber GraphQL mutation, which sends one phone number string
 * and gets back a plain Boolean rather than an object with fields. b writes the variable, c gives
 * the mutation text, d takes its selections from UpdatePhoneNumberMutation, and a pairs
 * InitiateUpdatePhoneNumberAdapter with the Data type.
 */
package app.graphql3

import app.api.inputs.MutationSchema
import app.graphql.adapter.InitiateUpdatePhoneNumberAdapter
import app.graphql2.UpdatePhoneNumberMutation
import app.lordalin.StringFormatter
import app.graphql.c_2
import app.graphql.i0_2
import app.graphql.k0_2
import app.graphql.q_2
import app.graphql.y_2
import h9.e_2
import java.io.IOException

data class InitiateUpdatePhoneNumberMutation(
  val phoneNumber: String
) : i0_2<InitiateUpdatePhoneNumberMutation.Data> {
  override fun a(): k0_2<Data> = k0_2(
      InitiateUpdatePhoneNumberAdapter,
      false
      )

  @Throws(IOException::class)
  override fun b(writer: e_2, customScalarAdapters: y_2): Unit {
    writer.j0("phoneNumber")
    c_2.a.o(writer, customScalarAdapters, phoneNumber)
  }

  override fun d(): q_2 = q_2(
      "data",
      MutationSchema.schema,
      null,
      emptyList(),
      emptyList(),
      UpdatePhoneNumberMutation.updatePhoneNumberSelections
      )

  override fun c(): String =
      """
      mutation InitiateUpdatePhoneNumber(${'$'}phoneNumber: String!) { initiateUpdatePhoneNumber(input: { phoneNumber: ${'$'}phoneNumber } ) }
      """.trimIndent()

  override fun id(): String = "66d31b721cb1691851b3253388e715b44b7129cc2ee06f967f017fbf5720ac03"

  override fun name(): String = "InitiateUpdatePhoneNumber"

  data class Data(
    val initiateUpdatePhoneNumber: Boolean
  ) : i0_2.a_2 {
    override fun toString(): String =
        StringFormatter.build(StringBuilder("Data(initiateUpdatePhoneNumber="), this.initiateUpdatePhoneNumber, ')')

    /**
     * The hash follows the single flag, so Data(true) hashes to 1 and Data(false) to 0, and equal
     * values still give equal hashes.
     */
    override fun hashCode(): Int = if (this.initiateUpdatePhoneNumber) 1 else 0
  }
}
