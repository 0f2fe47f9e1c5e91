/*
 * Builds the selection tree for listing an account's physical cards. The root "account" field
 * takes an input object whose id comes from the accountId variable. It selects physicalCards, and
 * each card selects __typename plus the shared CardFields.cardFields under a "PhysicalCard" type
 * condition. The lists are assigned from the innermost outward.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.AccountSchema;
import app.api.inputs.PhysicalCardSchema;
import app.api.inputs.StringScalar;
import app.graphql.CompiledArgument;
import app.graphql.CompiledField;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql5.CardFields;
import collections.EmptyList;
import fragments.ConditionalSelections;
import tuples.Pair2;
import typewrappers.ListTypes;

public final class PhysicalCardsQuery {
  public static final List<Selection> physicalCardSelections;

  public static final List<Selection> physicalCardsSelections;

  public static final List<Selection> accountSelections;

  static {
    // CardFields.cardFields appears as both the first and the last argument of
    // ConditionalSelections.create, and "PhysicalCard" is the only type in the condition list.
    physicalCardSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(CardFields.cardFields, "selections", "PhysicalCard", ApolloListsKt.listOf("PhysicalCard"), EmptyList.INSTANCE, CardFields.cardFields) });
    // Only the card element type is wrapped in Types.notNull; the list type around it is not.
    physicalCardsSelections = ApolloListsKt.listOf(new CompiledField("physicalCards", ListTypes.list(Types.notNull(PhysicalCardSchema.type)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, physicalCardSelections));
    accountSelections = ApolloListsKt.listOf(new CompiledField("account", Types.notNull(AccountSchema.type), null, EmptyList.INSTANCE, ApolloListsKt.listOf(new CompiledArgument("input", ApolloListsKt.mapOf(new Pair2<>("id", new CompiledVariable("accountId"))))), physicalCardsSelections));
  }
}
