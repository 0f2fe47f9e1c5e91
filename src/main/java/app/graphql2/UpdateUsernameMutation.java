/*
 * Builds the mutation whose entry name string is "updateZiiname", exposed as updateUsernameField,
 * with one "input" argument and an AccountSchema result. The entry carries that string, not the
 * Java field name. Its selection list mirrors UpdateProfilePictureMutation's: __typename, then
 * AccountStatus.accountStatusSelections for type "Account".
 */
package app.graphql2;

import app.api.inputs.AccountSchema;
import app.api.inputs.StringScalar;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import app.graphql5.AccountStatus;
import java.util.List;

public final class UpdateUsernameMutation {
  public static final List<d9.w_2> accountSelections;

  public static final List<d9.w_2> updateUsernameField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(AccountStatus.accountStatusSelections, "selections", "Account", a8.a_2.X("Account"), x10.z_2.a, AccountStatus.accountStatusSelections));
    accountSelections = listOf;
    updateUsernameField = a8.a_2.X(new d9.q_2("updateZiiname", d9.s_2.a(AccountSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}
