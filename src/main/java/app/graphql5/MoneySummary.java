/*
 * Builds a summary of "totalAmount", "message" and "fee". Both money entries resolve to
 * MoneyAmount's units, nanos and currency code fields, but through two lists built in different
 * ways.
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

/** Selection sets for a total amount, a message and an optional fee. */
public final class MoneySummary {
  public static final List<w_2> totalAmountSelections;

  public static final List<w_2> moneyTypeSelections;

  public static final List<w_2> moneySummarySelections;

  static {
    // This keys MoneyAmount's fields under "Money" through g_2.d and passes the same list as both
    // its first and last argument.
    totalAmountSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),g_2.d(MoneyAmount.moneyAmountFields, "selections", "Money", a_2.X("Money"), z_2.a, MoneyAmount.moneyAmountFields));
    // This reaches the same fields through r_2 instead of g_2.d. PriceRange and SpendingLimit keep
    // the same split between their two money lists.
    moneyTypeSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new r_2("Money", a_2.X("Money"), z_2.a, MoneyAmount.moneyAmountFields));
    // fee passes MoneySchema.type bare where totalAmount wraps it in s_2.a. This line reads both
    // lists above, so it stays last.
    moneySummarySelections = a_2.Y(new q_2("totalAmount", s_2.a(MoneySchema.type), null, z_2.a, z_2.a, MoneySummary.totalAmountSelections),new q_2("message", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("fee", MoneySchema.type, null, z_2.a, z_2.a, MoneySummary.moneyTypeSelections));
  }
}
