package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.s_2;
import app.graphql.w_2;
import java.util.List;
import app.api.inputs.IntScalar;
import app.api.inputs.StringScalar;
import x10.z_2;

/** Selection set for a money value as units, nanos and currency code. */
public final class MoneyAmount {
  public static final List<w_2> moneyAmountFields;

  static {
    // Every Money selection in this package nests this list, so a field added here is requested
    // for all of them.
    moneyAmountFields = a_2.Y(new q_2("units", s_2.a(IntScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("nanos", s_2.a(IntScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("currencyCode", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a));
  }
}
