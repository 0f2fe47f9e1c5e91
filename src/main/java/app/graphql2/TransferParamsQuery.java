/*
 * Builds the selection tree for a transferParams query. The root field takes the "input" variable
 * and selects "fees" and "transactionThreshold". Fees select __typename plus
 * MoneySummary.moneySummarySelections. The threshold selects "min" and "max", and both of them
 * resolve to __typename plus MoneyAmount.moneyAmountFields under the "Money" condition. Each list
 * is assigned before the list that nests it.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.FeesResponseSchema;
import app.api.inputs.MoneySchema;
import app.api.inputs.StringScalar;
import app.api.inputs.ThresholdSchema;
import app.api.inputs.TransactionParamsSchema;
import app.graphql.CompiledField;
import app.graphql.CompiledFragment;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.liveness.LivenessUtils;
import app.graphql5.MoneyAmount;
import app.graphql5.MoneySummary;
import collections.EmptyList;
import fragments.ConditionalSelections;

public final class TransferParamsQuery {
  public static final List<Selection> feesResponseSelections;

  public static final List<Selection> moneySelections;

  public static final List<Selection> thresholdSelections;

  public static final List<Selection> transactionThresholdSelections;

  /**
   * Despite its name, this list holds both the "fees" field and the "transactionThreshold" field.
   */
  public static final List<Selection> feesSelections;

  public static final List<Selection> transferParamsSelections;

  static {
    // This is the child list of "fees". It uses ConditionalSelections.create with "FeesResponse"
    // as the only type in the condition list and with moneySummarySelections as both the first and
    // the last argument.
    feesResponseSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(MoneySummary.moneySummarySelections, "selections", "FeesResponse", ApolloListsKt.listOf("FeesResponse"), EmptyList.INSTANCE, MoneySummary.moneySummarySelections) });
    moneySelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(MoneyAmount.moneyAmountFields, "selections", "Money", ApolloListsKt.listOf("Money"), EmptyList.INSTANCE, MoneyAmount.moneyAmountFields) });
    // This list is used for "max". It carries the same "Money" condition and children as
    // moneySelections, but through a CompiledFragment instead of ConditionalSelections.create.
    thresholdSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledFragment("Money", ApolloListsKt.listOf("Money"), EmptyList.INSTANCE, MoneyAmount.moneyAmountFields) });
    // "min" takes moneySelections and "max" takes thresholdSelections, so the two bounds use the
    // two different forms of the same Money selection.
    transactionThresholdSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("min", Types.notNull(MoneySchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, moneySelections), new CompiledField("max", Types.notNull(MoneySchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, thresholdSelections) });
    feesSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("fees", Types.notNull(FeesResponseSchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, feesResponseSelections), new CompiledField("transactionThreshold", Types.notNull(ThresholdSchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, transactionThresholdSelections) });
    // This is the root "transferParams" field, typed Types.notNull(TransactionParamsSchema.type),
    // with feesSelections as its children.
    transferParamsSelections = ApolloListsKt.listOf(new CompiledField("transferParams", Types.notNull(TransactionParamsSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), feesSelections));
  }
}
