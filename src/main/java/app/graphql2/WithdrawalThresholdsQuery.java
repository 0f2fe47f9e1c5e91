/*
 * Builds a four-level selection tree for "withdrawalThresholds". The response holds thresholds,
 * each threshold holds max and daysToProcess, and max holds __typename plus
 * MoneyAmount.moneyAmountFields for type "Money". Lists are built innermost first because each
 * outer entry embeds the local list from the statement before it, so these statements can't be
 * reordered.
 */
package app.graphql2;

import app.api.inputs.IntScalar;
import app.api.inputs.MoneySchema;
import app.api.inputs.StringScalar;
import app.api.inputs.WithdrawalThresholdSchema;
import app.api.inputs.WithdrawalThresholdsResponseSchema;
import app.graphql.ConditionalSelections;
import app.graphql5.MoneyAmount;
import java.util.List;

public final class WithdrawalThresholdsQuery {
  public static final List<d9.w_2> moneySelections;

  public static final List<d9.w_2> thresholdFields;

  public static final List<d9.w_2> thresholdsField;

  public static final List<d9.w_2> withdrawalThresholdsField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(MoneyAmount.moneyAmountFields, "selections", "Money", a8.a_2.X("Money"), x10.z_2.a, MoneyAmount.moneyAmountFields));
    moneySelections = listOf;
    List<d9.w_2> listOf2 = a8.a_2.Y(new d9.q_2("max", d9.s_2.a(MoneySchema.schema), null, x10.z_2.a, x10.z_2.a, listOf), new d9.q_2("daysToProcess", d9.s_2.a(IntScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    thresholdFields = listOf2;
    // j1.c_2.b wraps the threshold schema, the same wrapping applied to the other collection-style
    // fields here.
    List<d9.w_2> listOf3 = a8.a_2.X(new d9.q_2("thresholds", j1.c_2.b(d9.s_2.a(WithdrawalThresholdSchema.schema)), null, x10.z_2.a, x10.z_2.a, listOf2));
    thresholdsField = listOf3;
    // The input argument carries only walletId, built with a8.a_2.d0 from one pair, while
    // withdrawalFees also passes amount.
    withdrawalThresholdsField = a8.a_2.X(new d9.q_2("withdrawalThresholds", d9.s_2.a(WithdrawalThresholdsResponseSchema.schema), null, x10.z_2.a, a8.a_2.X(new d9.o_2("input", a8.a_2.d0(new w10.h_2<>("walletId", new d9.x_2("walletId"))))), listOf3));
  }
}
