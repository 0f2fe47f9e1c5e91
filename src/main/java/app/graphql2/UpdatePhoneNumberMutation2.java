/*
 * Builds the "updatePhoneNumber" mutation, which takes one "input" argument and returns
 * UserV2Schema. The returned user requests __typename plus AccountSummary.accountSummarySelections
 * for type "UserV2". UserQuery builds the same selection structure for "user", so both fetch the
 * same user fields.
 */
package app.graphql2;

import app.api.inputs.StringScalar;
import app.api.inputs.UserV2Schema;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import app.graphql5.AccountSummary;
import java.util.List;

public final class UpdatePhoneNumberMutation2 {
  public static final List<d9.w_2> userSelections;

  public static final List<d9.w_2> updatePhoneNumberField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(AccountSummary.accountSummarySelections, "selections", "UserV2", a8.a_2.X("UserV2"), x10.z_2.a, AccountSummary.accountSummarySelections));
    userSelections = listOf;
    updatePhoneNumberField = a8.a_2.X(new d9.q_2("updatePhoneNumber", d9.s_2.a(UserV2Schema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}
