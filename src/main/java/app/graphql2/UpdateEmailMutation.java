/*
 * Builds the selection tree for an updateEmail mutation. The root field takes the "input" variable
 * and selects __typename plus the shared account-status fields on the returned "Account" object.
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

public final class UpdateEmailMutation {
  public static final List<Selection> accountSelections;

  public static final List<Selection> updateEmailSelections;

  static {
    // The shared accountStatusSelections are attached through ConditionalSelections.create, passed
    // in both the first and the last position, under the single "Account" condition.
    accountSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(AccountStatus.accountStatusSelections, "selections", "Account", ApolloListsKt.listOf("Account"), EmptyList.INSTANCE, AccountStatus.accountStatusSelections) });
    updateEmailSelections = ApolloListsKt.listOf(new CompiledField("updateEmail", Types.notNull(AccountSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), accountSelections));
  }
}
