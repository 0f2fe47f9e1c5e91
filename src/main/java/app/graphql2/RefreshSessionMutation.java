/*
 * Builds the "refreshSession" mutation: one "input" argument and an AuthSessionSchema result. The
 * selections ask for __typename and, for type "AuthSession", AuthTokens.authTokenSelections.
 * authSessionSelections holds that same list, which is built before refreshSessionField because
 * the static block passes it in as the nested set.
 */
package app.graphql2;

import app.api.inputs.AuthSessionSchema;
import app.api.inputs.StringScalar;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import app.graphql5.AuthTokens;
import java.util.List;

public final class RefreshSessionMutation {
  public static final List<d9.w_2> authSessionSelections;

  public static final List<d9.w_2> refreshSessionField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(AuthTokens.authTokenSelections, "selections", "AuthSession", a8.a_2.X("AuthSession"), x10.z_2.a, AuthTokens.authTokenSelections));
    authSessionSelections = listOf;
    refreshSessionField = a8.a_2.X(new d9.q_2("refreshSession", d9.s_2.a(AuthSessionSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}
