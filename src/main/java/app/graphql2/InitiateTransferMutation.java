/*
 * Builds, once at class initialization, the selection tree for an initiateTransfer mutation: one
 * root field that takes the "input" variable and selects operationId and status. Both trees are
 * public static lists that other code reads directly.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.StringScalar;
import app.api.inputs.TransactionStatus;
import app.api.inputs.TransactionStatusResponseSchema;
import app.graphql.CompiledField;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.liveness.LivenessUtils;
import collections.EmptyList;

public final class InitiateTransferMutation {
  public static final List<Selection> operationSelections;

  public static final List<Selection> initiateTransferSelections;

  static {
    operationSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("operationId", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("status", Types.notNull(TransactionStatus.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
    // This runs after operationSelections is assigned because that list becomes the root field's
    // child selections; if the order were reversed, null would be embedded. The "input" variable
    // goes in the fifth constructor slot, which is the argument slot.
    initiateTransferSelections = ApolloListsKt.listOf(new CompiledField("initiateTransfer", Types.notNull(TransactionStatusResponseSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), operationSelections));
  }
}
