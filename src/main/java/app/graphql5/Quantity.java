/*
 * Holds one list of "amount" and "unit", where amount's type is wrapped in s_2.a and unit's is
 * passed bare. It reads no other list in this package.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import java.util.List;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection set for an amount with an optional unit. */
public final class Quantity {
  public static final List<w_2> quantityFields;

  static {
    quantityFields = a_2.Y(new q_2("amount", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("unit", StringScalar.type, null, z_2.a, z_2.a, z_2.a));
  }
}
