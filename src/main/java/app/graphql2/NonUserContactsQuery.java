/*
 * Builds the "nonUserContacts" query, which passes x10.z_2.a in the argument slot instead of an
 * "input" argument. Each NonUserSchema item requests phoneNumber, invited and an IntScalar count,
 * all three through d9.s_2.a, and j1.c_2.b wraps the item schema.
 */
package app.graphql2;

import app.api.inputs.BooleanScalar;
import app.api.inputs.IntScalar;
import app.api.inputs.NonUserSchema;
import app.api.inputs.StringScalar;
import java.util.List;

public final class NonUserContactsQuery {
  public static final List<d9.w_2> contactFields;

  public static final List<d9.w_2> nonUserContactsField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("phoneNumber", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("invited", d9.s_2.a(BooleanScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("numberOfContactsOnSolsario", d9.s_2.a(IntScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    contactFields = listOf;
    nonUserContactsField = a8.a_2.X(new d9.q_2("nonUserContacts", j1.c_2.b(d9.s_2.a(NonUserSchema.schema)), null, x10.z_2.a, x10.z_2.a, listOf));
  }
}
