/*
 * Describes the reply to an auth step. The single "nextStep" entry nests a list that holds
 * "__typename", an "AuthChallenge" entry built on NamedLink's fields and an "AuthSession" entry
 * built on AuthTokens' lists.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import java.util.List;
import app.api.inputs.AuthStepUnion;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for the next authentication step, either a challenge or a session. */
public final class AuthStep {
  public static final List<w_2> authChallengeSelections;

  public static final List<w_2> authNextStepSelections;

  static {
    authChallengeSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(NamedLink.linkSelections, "selections", "AuthChallenge", a_2.X("AuthChallenge"), z_2.a, NamedLink.linkSelections),g_2.d(AuthTokens.authTokenSelections, "selections", "AuthSession", a_2.X("AuthSession"), z_2.a, AuthTokens.authTokenSelections));
    // Unlike the other outer lists, this one is built with a_2.X around a single entry. It must
    // follow the assignment above, or nextStep would nest null.
    authNextStepSelections = a_2.X(new q_2("nextStep", s_2.a(AuthStepUnion.type), null, z_2.a, z_2.a, AuthStep.authChallengeSelections));
  }
}
