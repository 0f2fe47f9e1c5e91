/*
 * Builds one list with "__typename", "status" and an "Account" entry that reuses
 * AccountInfo.accountInfoSelections, so reading it first runs AccountInfo's static initializer.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import java.util.List;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection set for an account together with its status. */
public final class AccountStatus {
  public static final List<w_2> accountStatusSelections;

  static {
    // types.AccountStatus is written fully qualified because the simple name would resolve to this
    // class.
    accountStatusSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("status", s_2.a(types.AccountStatus.type), null, z_2.a, z_2.a, z_2.a),g_2.d(AccountInfo.accountInfoSelections, "selections", "Account", a_2.X("Account"), z_2.a, AccountInfo.accountInfoSelections));
  }
}
