/*
 * Builds the selection tree for a transferStatus query: a root field bound to the "input" variable
 * that selects operationId, status and actionUrl. It reuses the TransactionStatusResponseSchema
 * type that the transfer and withdrawal mutations return.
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

public final class TransferStatusQuery {
  public static final List<Selection> transferStatusFieldSelections;

  public static final List<Selection> transferStatusSelections;

  static {
    // actionUrl passes the bare StringScalar.type, while operationId and status are wrapped in
    // Types.notNull. This third field is what this selection adds over the two-field selection of
    // the mutations.
    transferStatusFieldSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("operationId", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("status", Types.notNull(TransactionStatus.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("actionUrl", StringScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
    transferStatusSelections = ApolloListsKt.listOf(new CompiledField("transferStatus", Types.notNull(TransactionStatusResponseSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), transferStatusFieldSelections));
  }
}
