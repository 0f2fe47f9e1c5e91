/*
 * Builds, once at class load, the one-element selection list for the createRequest mutation: a
 * field typed as a Boolean wrapped by Types.notNull that takes the input variable.
 */
package app.graphql2;

import java.util.List;

import app.api.inputs.BooleanScalar;
import app.graphql.GraphQlType;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql.Variable;
import app.liveness.LivenessUtils;
import elderio.ApolloListsKt;

// Compiled selections of the createRequest mutation.
public final class CreateRequestMutation {
	public static final List<Selection> fields;

	static {
		GraphQlType booleanType = Types.notNull(BooleanScalar.schema);
		x10.z_2 emptyList = x10.z_2.a;
		// The argument list comes from wrapInList, given the name input and a Variable also named
		// input.
		List arguments = LivenessUtils.wrapInList("input", new Variable("input"));
		fields = ApolloListsKt.listOfOne(new d9.q_2("createRequest", booleanType, null, emptyList, arguments, emptyList));
	}
}
