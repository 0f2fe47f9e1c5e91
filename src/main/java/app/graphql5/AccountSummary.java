/*
 * Builds a list for a user's "id", "phoneNumber" and "accounts", where "accounts" nests an
 * "Account"-keyed list taken from AccountStatus. Reading this class initializes AccountStatus and
 * then AccountInfo, in dependency order, through the static field reads in its initializer.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import j1.c_2;
import java.util.List;
import app.api.inputs.AccountSchema;
import app.api.inputs.IdScalar;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for a user's id, phone number and accounts. */
public final class AccountSummary {
  public static final List<w_2> accountTypeSelections;

  public static final List<w_2> accountSummarySelections;

  static {
    accountTypeSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(AccountStatus.accountStatusSelections, "selections", "Account", a_2.X("Account"), z_2.a, AccountStatus.accountStatusSelections));
    // phoneNumber is the only entry here whose type goes in bare rather than through s_2.a, and
    // accounts wraps s_2.a in c_2.b. This line reads accountTypeSelections, so it must stay after
    // it.
    accountSummarySelections = a_2.Y(new q_2("id", s_2.a(IdScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("phoneNumber", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("accounts", c_2.b(s_2.a(AccountSchema.type)), null, z_2.a, z_2.a, AccountSummary.accountTypeSelections));
  }
}
