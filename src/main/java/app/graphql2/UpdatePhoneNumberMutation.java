/*
 * Builds the one-field selection for an initiateUpdatePhoneNumber mutation, whose result is a
 * boolean.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.BooleanScalar;
import app.graphql.CompiledArgument;
import app.graphql.CompiledField;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import collections.EmptyList;
import tuples.Pair2;

public final class UpdatePhoneNumberMutation {
  public static final List<Selection> updatePhoneNumberSelections;

  static {
    // This field has no child selections; its last argument is EmptyList.INSTANCE. The argument is
    // an "input" CompiledArgument that maps "phoneNumber" to the phoneNumber variable, rather than
    // passing the whole "input" variable.
    updatePhoneNumberSelections = ApolloListsKt.listOf(new CompiledField("initiateUpdatePhoneNumber", Types.notNull(BooleanScalar.type), null, EmptyList.INSTANCE, ApolloListsKt.listOf(new CompiledArgument("input", ApolloListsKt.mapOf(new Pair2<>("phoneNumber", new CompiledVariable("phoneNumber"))))), EmptyList.INSTANCE));
  }
}
