/*
 * Defines the "contactsV2" query with one "input" argument and an AccountSchema result. Here
 * j1.c_2.b also wraps the schema, the same wrapping that nonUserContacts, referContacts and
 * thresholds use. Each item's selections are __typename plus AccountInfo.accountInfoSelections for
 * type "Account".
 */
package app.graphql2;

import app.api.inputs.AccountSchema;
import app.api.inputs.StringScalar;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import app.graphql5.AccountInfo;
import java.util.List;

public final class ContactsV2Query {
  public static final List<d9.w_2> contactsAccountSelections;

  public static final List<d9.w_2> contactsV2Field;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(AccountInfo.accountInfoSelections, "selections", "Account", a8.a_2.X("Account"), x10.z_2.a, AccountInfo.accountInfoSelections));
    contactsAccountSelections = listOf;
    contactsV2Field = a8.a_2.X(new d9.q_2("contactsV2", j1.c_2.b(d9.s_2.a(AccountSchema.schema)), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}
