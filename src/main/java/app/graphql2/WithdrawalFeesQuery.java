/*
 * Builds a three-level selection tree for "withdrawalFees". The top field returns
 * WithdrawalFeesResponseSchema, its fees member returns FeesResponseSchema, and that member
 * requests __typename plus MoneySummary.moneySummarySelections for type "FeesResponse". Each level
 * is built before the one that embeds it, and each statement uses the local list from the
 * statement before.
 */
package app.graphql2;

import app.api.inputs.FeesResponseSchema;
import app.api.inputs.StringScalar;
import app.api.inputs.WithdrawalFeesResponseSchema;
import app.graphql.ConditionalSelections;
import app.graphql5.MoneySummary;
import java.util.List;

public final class WithdrawalFeesQuery {
  public static final List<d9.w_2> feesSelections;

  public static final List<d9.w_2> feesField;

  public static final List<d9.w_2> withdrawalFeesField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(MoneySummary.moneySummarySelections, "selections", "FeesResponse", a8.a_2.X("FeesResponse"), x10.z_2.a, MoneySummary.moneySummarySelections));
    feesSelections = listOf;
    List<d9.w_2> listOf2 = a8.a_2.X(new d9.q_2("fees", d9.s_2.a(FeesResponseSchema.schema), null, x10.z_2.a, x10.z_2.a, listOf));
    feesField = listOf2;
    // Unlike most fields here, the input object is spelled out: walletId and amount each map to a
    // d9.x_2 of the same name, built through x10.j0_2.S0.
    withdrawalFeesField = a8.a_2.X(new d9.q_2("withdrawalFees", d9.s_2.a(WithdrawalFeesResponseSchema.schema), null, x10.z_2.a, a8.a_2.X(new d9.o_2("input", x10.j0_2.S0(new w10.h_2[] { new w10.h_2<>("walletId", new d9.x_2("walletId")), new w10.h_2<>("amount", new d9.x_2("amount")) }))), listOf2));
  }
}
