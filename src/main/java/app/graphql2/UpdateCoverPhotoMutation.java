/*
 * Builds the selection tree for an updateCoverPhoto mutation. The root field takes the "input"
 * variable and returns an account whose selection is __typename plus the shared
 * AccountStatus.accountStatusSelections under an "Account" type condition.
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

public final class UpdateCoverPhotoMutation {
  public static final List<Selection> accountSelections;

  public static final List<Selection> updateCoverPhotoSelections;

  static {
    // accountStatusSelections is the first and the last argument of ConditionalSelections.create,
    // and "Account" is the only type in the condition list.
    accountSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(AccountStatus.accountStatusSelections, "selections", "Account", ApolloListsKt.listOf("Account"), EmptyList.INSTANCE, AccountStatus.accountStatusSelections) });
    // This is assigned after accountSelections, which it captures as the returned account's
    // children.
    updateCoverPhotoSelections = ApolloListsKt.listOf(new CompiledField("updateCoverPhoto", Types.notNull(AccountSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), accountSelections));
  }
}
