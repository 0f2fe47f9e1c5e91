/*
 * Builds the signUp mutation selections at class load. The field is a SignUpResponseSchema wrapped
 * by Types.notNull and takes the input variable. Its nested selections are __typename plus a
 * SignUpResponse fragment that draws its fields from ChallengeSelectionFields.challengesFields.
 */
package app.graphql2;

import java.util.List;

import app.api.inputs.SignUpResponseSchema;
import app.api.inputs.StringScalar;
import app.graphql.DelegatingAdapter;
import app.graphql.GraphQlType;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql.Variable;
import app.graphql5.ChallengeSelectionFields;
import app.liveness.LivenessUtils;
import elderio.ApolloListsKt;

// Compiled selections of the signUp mutation.
public final class SignUpMutation {
	public static final List<Selection> nestedSelections;
	public static final List<Selection> fields;

	static {
		// Slot 0 holds __typename and slot 1 holds the fragment. The array size must match the
		// slots filled, because listOfAll receives the whole array, including any slot left null.
		Selection[] selections = new Selection[2];
		GraphQlType stringType = Types.notNull(StringScalar.schema);
		x10.z_2 emptyList = x10.z_2.a;
		selections[0] = new d9.q_2("__typename", stringType, null, emptyList, emptyList, emptyList);
		// The fragment's list of possible types has the single name SignUpResponse, the same name
		// passed as its type condition.
		List possibleTypes = ApolloListsKt.listOfOne("SignUpResponse");
		List<d9.w_2> responseFields = ChallengeSelectionFields.challengesFields;
		// The fragment applies only when the returned type is SignUpResponse and takes its
		// selections from ChallengeSelectionFields.challengesFields.
		selections[1] = DelegatingAdapter.fragment(responseFields, "selections", "SignUpResponse", possibleTypes, emptyList, responseFields);
		nestedSelections = ApolloListsKt.listOfAll(selections);
		GraphQlType responseType = Types.notNull(SignUpResponseSchema.schema);
		List arguments = LivenessUtils.wrapInList("input", new Variable("input"));
		fields = ApolloListsKt.listOfOne(new d9.q_2("signUp", responseType, null, emptyList, arguments, nestedSelections));
	}
}
