/*
 * Defines the request shape for "answerAuthChallenge": one argument named "input", and a result
 * that asks for __typename plus AuthStep.authNextStepSelections under the "AuthChallengeResponse"
 * type condition. The selection list has the same structure as AuthenticateMutation's but is built
 * separately.
 */
package app.graphql2;

import app.api.inputs.AuthChallengeResponseSchema;
import app.api.inputs.StringScalar;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import java.util.List;

public final class AnswerAuthChallengeMutation {
  public static final List<d9.w_2> authChallengeSelections;

  public static final List<d9.w_2> answerAuthChallengeField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(app.graphql5.AuthStep.authNextStepSelections, "selections", "AuthChallengeResponse", a8.a_2.X("AuthChallengeResponse"), x10.z_2.a, app.graphql5.AuthStep.authNextStepSelections));
    authChallengeSelections = listOf;
    answerAuthChallengeField = a8.a_2.X(new d9.q_2("answerAuthChallenge", d9.s_2.a(AuthChallengeResponseSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}
