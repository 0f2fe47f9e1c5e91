/*
 * Declares the "user" query, which passes x10.z_2.a instead of an "input" argument and returns
 * UserV2Schema. The user selections are __typename plus AccountSummary.accountSummarySelections
 * for type "UserV2", the same shape UpdatePhoneNumberMutation2 builds for its result.
 */
package app.graphql2;

import app.api.inputs.StringScalar;
import app.api.inputs.UserV2Schema;
import app.graphql.ConditionalSelections;
import app.graphql5.AccountSummary;
import java.util.List;

public final class UserQuery {
  public static final List<d9.w_2> userSelections;

  public static final List<d9.w_2> userField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(AccountSummary.accountSummarySelections, "selections", "UserV2", a8.a_2.X("UserV2"), x10.z_2.a, AccountSummary.accountSummarySelections));
    userSelections = listOf;
    userField = a8.a_2.X(new d9.q_2("user", d9.s_2.a(UserV2Schema.schema), null, x10.z_2.a, x10.z_2.a, listOf));
  }
}
