/*
 * Builds the selection tree for a paged transactions query. The root "transactions" field takes
 * the "input" variable and selects pageInfo, with hasNextPage and endCursor, and a list of groups.
 * Each group selects a date, a money summary and its own "transactions" list of edges. Each edge
 * has a cursor and a transaction, which selects __typename plus the shared
 * TransactionSelections.transactionSelections for eight concrete transaction types. Every list is
 * assigned before the parent that captures it, from the leaves to the root.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.BaseTransactionInterface;
import app.api.inputs.BooleanScalar;
import app.api.inputs.MoneySchema;
import app.api.inputs.PageInfoSchema;
import app.api.inputs.StringScalar;
import app.api.inputs.TransactionConnectionSchema;
import app.api.inputs.TransactionGroupSchema;
import app.api.inputs.TransactionNodeSchema;
import app.graphql.CompiledField;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql5.MoneyAmount;
import app.graphql5.TransactionSelections;
import app.liveness.LivenessUtils;
import collections.EmptyList;
import fragments.ConditionalSelections;
import typewrappers.ListTypes;

public final class TransactionsQuery {
  public static final List<Selection> pageInfoSelections;

  public static final List<Selection> moneySelections;

  public static final List<Selection> baseTransactionSelections;

  public static final List<Selection> transactionEdgeSelections;

  public static final List<Selection> transactionGroupSelections;

  public static final List<Selection> groupsSelections;

  public static final List<Selection> transactionsSelections;

  static {
    pageInfoSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("hasNextPage", Types.notNull(BooleanScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("endCursor", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
    // This is the child list of each group's "summary". It holds __typename plus
    // MoneyAmount.moneyAmountFields under the single "Money" condition.
    moneySelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(MoneyAmount.moneyAmountFields, "selections", "Money", ApolloListsKt.listOf("Money"), EmptyList.INSTANCE, MoneyAmount.moneyAmountFields) });
    // Unlike the single-type conditions in the other lists, this condition is named
    // "BaseTransaction" and lists eight possible type names. The shared transactionSelections
    // apply to any of those eight types.
    baseTransactionSelections = ApolloListsKt.listOfArray(new Selection[] {
        new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
        ConditionalSelections.create(
            TransactionSelections.transactionSelections,
            "selections",
            "BaseTransaction",
            ApolloListsKt.listOfArray(new String[] { "ConditionalPromotionTransaction", "DepositTransaction", "ExternalPaymentTransaction", "InvoiceTransaction", "RefundTransaction", "RequestTransaction", "TransferTransaction", "WithdrawalTransaction" }),
            EmptyList.INSTANCE,
            TransactionSelections.transactionSelections
        )
    });
    // These are the edge fields. "transaction" is typed BaseTransactionInterface and takes the
    // eight-type list above as its children.
    transactionEdgeSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("cursor", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("transaction", Types.notNull(BaseTransactionInterface.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, baseTransactionSelections) });
    // The inner "transactions" field has the same name as the root field but sits one level down:
    // it is the list of edges within a single group.
    transactionGroupSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("date", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("summary", Types.notNull(MoneySchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, moneySelections), new CompiledField("transactions", ListTypes.list(Types.notNull(TransactionNodeSchema.type)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, transactionEdgeSelections) });
    // This line requires pageInfoSelections and transactionGroupSelections to be assigned already.
    // The groups list itself is not wrapped in Types.notNull, though its elements are.
    groupsSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("pageInfo", Types.notNull(PageInfoSchema.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, pageInfoSelections), new CompiledField("groups", ListTypes.list(Types.notNull(TransactionGroupSchema.type)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, transactionGroupSelections) });
    // This is assigned last; it binds the "input" variable and captures groupsSelections as its
    // children.
    transactionsSelections = ApolloListsKt.listOf(new CompiledField("transactions", Types.notNull(TransactionConnectionSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), groupsSelections));
  }
}
