/*
 * Builds the selection tree for an initiateWithdrawal mutation in the static initializer: a root
 * field bound to the "input" variable, with child selections operationId and status. Its structure
 * matches the transfer mutation's tree, but it has its own list instances.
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

public final class InitiateWithdrawalMutation {
  public static final List<Selection> operationSelections;

  public static final List<Selection> initiateWithdrawalSelections;

  static {
    operationSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("operationId", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("status", Types.notNull(TransactionStatus.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
    // This must follow the assignment of operationSelections, which it captures as children. The
    // root is typed Types.notNull(TransactionStatusResponseSchema.type), and the "input" variable
    // fills the argument slot.
    initiateWithdrawalSelections = ApolloListsKt.listOf(new CompiledField("initiateWithdrawal", Types.notNull(TransactionStatusResponseSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), operationSelections));
  }
}
