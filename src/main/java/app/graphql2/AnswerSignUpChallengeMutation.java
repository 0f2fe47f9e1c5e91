/*
 * Builds the selections for "answerSignUpChallenge", which takes a single "input" argument and
 * returns a SignUpChallengeResponseSchema value. The result asks for __typename and, under the
 * "SignUpChallengeResponse" type condition, the shared ChallengeFields.challengesFields set.
 * signUpChallengeSelections exposes that same list object so other code can reuse it.
 */
package app.graphql2;

import app.api.inputs.SignUpChallengeResponseSchema;
import app.api.inputs.StringScalar;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import app.graphql5.ChallengeFields;
import java.util.List;

public final class AnswerSignUpChallengeMutation {
  public static final List<d9.w_2> signUpChallengeSelections;

  public static final List<d9.w_2> answerSignUpChallengeField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(ChallengeFields.challengesFields, "selections", "SignUpChallengeResponse", a8.a_2.X("SignUpChallengeResponse"), x10.z_2.a, ChallengeFields.challengesFields));
    signUpChallengeSelections = listOf;
    answerSignUpChallengeField = a8.a_2.X(new d9.q_2("answerSignUpChallenge", d9.s_2.a(SignUpChallengeResponseSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}
