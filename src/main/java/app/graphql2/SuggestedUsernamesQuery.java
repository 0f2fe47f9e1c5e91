/*
 * Builds, once at class load, the one-field selection list for suggestedZiinames. The field is
 * typed by ListTypes.list over strings wrapped by Types.notNull and takes the input variable.
 */
package app.graphql2;

import java.util.List;

import app.api.inputs.StringScalar;
import app.graphql.GraphQlType;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql.Variable;
import app.liveness.LivenessUtils;
import app.types.ListTypes;
import elderio.ApolloListsKt;

// Compiled selections of the suggested user names query.
public final class SuggestedUsernamesQuery {
	public static final List<Selection> fields;

	static {
		GraphQlType stringListType = ListTypes.list(Types.notNull(StringScalar.schema));
		x10.z_2 emptyList = x10.z_2.a;
		List arguments = LivenessUtils.wrapInList("input", new Variable("input"));
		// Strings are scalars, so nothing is selected beneath them, and x10.z_2.a fills the
		// sub-selection slot.
		fields = ApolloListsKt.listOfOne(new d9.q_2("suggestedZiinames", stringListType, null, emptyList, arguments, emptyList));
	}
}
