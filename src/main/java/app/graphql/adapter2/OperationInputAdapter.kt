/*
 * Writes an AnswerSignUpChallengeInput: name and accountId every time through c_2.a, then
 * operationId only when it is an n0_2.b_2; reading through p always throws.
 */
package app.graphql.adapter2

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.AnswerSignUpChallengeInput

public object OperationInputAdapter : a_2<AnswerSignUpChallengeInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: AnswerSignUpChallengeInput,
  ) {
    writer.j0("name")
    c_2.a.o(writer, customScalarAdapters, value.name)
    writer.j0("accountId")
    c_2.a.o(writer, customScalarAdapters, value.accountId)
    val operationId = value.operationId
    // Otherwise neither the operationId key nor its value is written; the wrapper, not an
    // unwrapped value, goes to c_2.b(c_2.e).
    if (operationId is n0_2.b_2) {
      writer.j0("operationId")
      c_2.b(c_2.e).o(writer,
          customScalarAdapters, operationId)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
