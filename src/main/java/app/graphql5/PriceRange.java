/*
 * Builds a range selection with "min", "max" and "message". min and max both resolve to
 * MoneyAmount's fields next to "__typename": min through a g_2.d entry and max through an r_2
 * entry.
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.r_2;
import app.graphql.s_2;
import app.graphql.w_2;
import gf.g_2;
import java.util.List;
import app.api.inputs.MoneySchema;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection sets for a price range with "min" and "max" money values. */
public final class PriceRange {
  public static final List<w_2> moneyMinSelections;

  public static final List<w_2> moneyMaxSelections;

  public static final List<w_2> rangeSelections;

  static {
    moneyMinSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(MoneyAmount.moneyAmountFields, "selections", "Money", a_2.X("Money"), z_2.a, MoneyAmount.moneyAmountFields));
    moneyMaxSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new r_2("Money", a_2.X("Money"), z_2.a, MoneyAmount.moneyAmountFields));
    // This needs both money lists above assigned first, or the nested entries would be null.
    // message is the only entry whose type is passed without s_2.a.
    rangeSelections = a_2.Y(new q_2("min", s_2.a(MoneySchema.type), null, z_2.a, z_2.a, PriceRange.moneyMinSelections),new q_2("max", s_2.a(MoneySchema.type), null, z_2.a, z_2.a, PriceRange.moneyMaxSelections),new q_2("message", StringScalar.type, null, z_2.a, z_2.a, z_2.a));
  }
}
