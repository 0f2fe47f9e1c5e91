/*
 * Builds the selection tree for an updateDisplayName mutation. The root field takes the "input"
 * variable and selects __typename plus AccountStatus.accountStatusSelections on the returned
 * "Account".
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.AccountSchema;
import app.api.inputs.StringScalar;
import app.graphql.CompiledField;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql5.AccountStatus;
import fragments.ConditionalSelections;
import app.liveness.LivenessUtils;
import collections.EmptyList;

public final class UpdateDisplayNameMutation {
  public static final List<Selection> accountSelections;

  public static final List<Selection> updateDisplayNameSelections;

  static {
    // This has the same construction as the other account-returning mutations, but it is a
    // separate list instance owned by this class.
    accountSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(AccountStatus.accountStatusSelections, "selections", "Account", ApolloListsKt.listOf("Account"), EmptyList.INSTANCE, AccountStatus.accountStatusSelections) });
    updateDisplayNameSelections = ApolloListsKt.listOf(new CompiledField("updateDisplayName", Types.notNull(AccountSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), accountSelections));
  }
}
