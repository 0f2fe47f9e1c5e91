/*
 * Builds two static lists for an account. The first pairs "__typename" with "PersonalAccount" and
 * "BusinessAccount" entries that reuse UserFields and UserProfile lists. The second holds "id" and
 * "info", and "info" nests the first list.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import java.util.List;
import app.api.inputs.AccountInfoSchema;
import app.api.inputs.IdScalar;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for an account id and its personal or business info. */
public final class AccountInfo {
  public static final List<w_2> accountTypeSelections;

  public static final List<w_2> accountInfoSelections;

  static {
    accountTypeSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(UserFields.fields, "selections", "PersonalAccount", a_2.X("PersonalAccount"), z_2.a, UserFields.fields),g_2.d(UserProfile.profileFields, "selections", "BusinessAccount", a_2.X("BusinessAccount"), z_2.a, UserProfile.profileFields));
    // This must run after the assignment above because it reads accountTypeSelections; in the
    // reverse order "info" would be given null.
    accountInfoSelections = a_2.Y(new q_2("id", s_2.a(IdScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("info", s_2.a(AccountInfoSchema.type), null, z_2.a, z_2.a, AccountInfo.accountTypeSelections));
  }
}
