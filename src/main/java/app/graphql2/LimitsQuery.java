/*
 * Builds the selection tree for a limits query. The root field "limits" takes the "input" variable
 * and selects walletId plus six object fields: balance, transferVolume, externalPaymentVolume,
 * rebateVolume, request and withdrawal. The four volume-style fields each select __typename
 * followed by the shared SpendingLimit.spendingLimitSelections. The two threshold fields select
 * __typename followed by ThresholdSelections.thresholdSelections. Each sub-list is assigned before
 * the list that nests it, so the static block's order, not the order of the field declarations,
 * decides what gets captured.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.LimitsSchema;
import app.api.inputs.StringScalar;
import app.api.inputs.ThresholdSchema;
import app.api.inputs.WalletLimitsResponseSchema;
import app.api.inputs.IdScalar;
import app.graphql.CompiledField;
import app.graphql.CompiledFragment;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql5.SpendingLimit;
import app.graphql5.ThresholdSelections;
import app.liveness.LivenessUtils;
import collections.EmptyList;
import fragments.ConditionalSelections;

public final class LimitsQuery {
  public static final List<Selection> limitsSelections;

  public static final List<Selection> transferVolumeSelections;

  public static final List<Selection> thresholdVolumeSelections;

  public static final List<Selection> rebateVolumeSelections;

  public static final List<Selection> requestThresholdSelections;

  public static final List<Selection> withdrawalThresholdSelections;

  /**
   * This holds the single "limits" root field, and it is assigned last, after
   * limitsRootSelections, even though it is declared before that field.
   */
  public static final List<Selection> limitsFieldSelections;

  public static final List<Selection> limitsRootSelections;

  static {
    // This list is the child list of "balance". It uses ConditionalSelections.create with the
    // "Limits" type condition and passes spendingLimitSelections twice, as the first and the last
    // argument. Its three siblings below use a CompiledFragment that has the same condition and
    // the same child list.
    limitsSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(SpendingLimit.spendingLimitSelections, "selections", "Limits", ApolloListsKt.listOf("Limits"), EmptyList.INSTANCE, SpendingLimit.spendingLimitSelections) });
    // transferVolumeSelections, thresholdVolumeSelections and rebateVolumeSelections are built
    // from identical arguments. They are still separate list instances, one for each parent field.
    transferVolumeSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledFragment("Limits", ApolloListsKt.listOf("Limits"), EmptyList.INSTANCE, SpendingLimit.spendingLimitSelections) });
    thresholdVolumeSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledFragment("Limits", ApolloListsKt.listOf("Limits"), EmptyList.INSTANCE, SpendingLimit.spendingLimitSelections) });
    rebateVolumeSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledFragment("Limits", ApolloListsKt.listOf("Limits"), EmptyList.INSTANCE, SpendingLimit.spendingLimitSelections) });
    requestThresholdSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(ThresholdSelections.thresholdSelections, "selections", "Threshold", ApolloListsKt.listOf("Threshold"), EmptyList.INSTANCE, ThresholdSelections.thresholdSelections) });
    // This is the child list of "withdrawal". It uses the CompiledFragment form with the same
    // "Threshold" condition and children as the list above.
    withdrawalThresholdSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledFragment("Threshold", ApolloListsKt.listOf("Threshold"), EmptyList.INSTANCE, ThresholdSelections.thresholdSelections) });
    // externalPaymentVolume and rebateVolume pass the bare WalletLimitsResponseSchema.type. The
    // other fields wrap their types in Types.notNull. This line reads all six sub-lists, so it has
    // to come after them.
    limitsRootSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("walletId", Types.notNull(IdScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("balance", Types.notNull(WalletLimitsResponseSchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, limitsSelections), new CompiledField("transferVolume", Types.notNull(WalletLimitsResponseSchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, transferVolumeSelections), new CompiledField("externalPaymentVolume", WalletLimitsResponseSchema.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, thresholdVolumeSelections), new CompiledField("rebateVolume", WalletLimitsResponseSchema.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, rebateVolumeSelections), new CompiledField("request", Types.notNull(ThresholdSchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, requestThresholdSelections), new CompiledField("withdrawal", Types.notNull(ThresholdSchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, withdrawalThresholdSelections) });
    // This is assigned after limitsRootSelections because it captures that list as the children of
    // "limits". The "input" variable goes in the argument slot.
    limitsFieldSelections = ApolloListsKt.listOf(new CompiledField("limits", Types.notNull(LimitsSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), limitsRootSelections));
  }
}
