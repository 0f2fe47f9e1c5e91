/*
 * Writes an AnswerAuthChallengeInput: name every time through c_2.a, then smsVerificationAnswer
 * only when it is an n0_2.b_2; p always throws.
 */
package app.graphql.adapter2

import androidx.activity.s_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.n0_2
import app.graphql.y_2
import graphql.AdapterErrors
import h9.d_2
import h9.e_2
import app.api.inputs.AnswerAuthChallengeInput

public object SmsVerificationInputAdapter : a_2<AnswerAuthChallengeInput> {
  public override fun o(
    writer: e_2,
    customScalarAdapters: y_2,
    `value`: AnswerAuthChallengeInput,
  ) {
    writer.j0("name")
    c_2.a.o(writer, customScalarAdapters, value.name)
    val smsVerificationAnswer = value.smsVerificationAnswer
    if (smsVerificationAnswer is n0_2.b_2) {
      writer.j0("smsVerificationAnswer")
      // The answer is handled by s_2.d, wrapped as k0_2(s_2.d, false) inside c_2.a and c_2.b, the
      // same wrapping CardProvisionInputAdapter uses for its nested inputs.
      c_2.b(c_2.a(k0_2(s_2.d, false))).o(writer,
          customScalarAdapters, smsVerificationAnswer)
    }
  }

  public override fun p(reader: d_2, customScalarAdapters: y_2):
      Nothing = throw AdapterErrors.failure(reader, "reader", customScalarAdapters,
          "customScalarAdapters", "Input type used in output position")
}
