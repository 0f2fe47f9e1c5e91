/*
 * Builds the suggestedCounterpartiesV2 query selections at class load. The field takes the input
 * variable and is typed by ListTypes.list over a CounterpartySchemaV2 wrapped by Types.notNull.
 * Each element selects __typename and two fragments: one on Account with fields from
 * AccountInfo.accountInfoSelections, and one on CounterpartyDetails with fields from
 * CounterpartyDetailsSelections.selections.
 */
package app.graphql2;

import java.util.List;

import app.api.inputs.CounterpartySchemaV2;
import app.api.inputs.StringScalar;
import app.graphql.DelegatingAdapter;
import app.graphql.GraphQlType;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql.Variable;
import app.graphql5.AccountInfo;
import app.graphql5.CounterpartyDetailsSelections;
import app.liveness.LivenessUtils;
import app.types.ListTypes;
import elderio.ApolloListsKt;

// Compiled selections of the suggestedCounterpartiesV2 query.
public final class SuggestedCounterpartiesQuery {
	public static final List<Selection> nestedSelections;
	public static final List<Selection> fields;

	static {
		// There are three slots: __typename, then the Account fragment, then the
		// CounterpartyDetails fragment. Changing the array size means updating the indices below.
		Selection[] selections = new Selection[3];
		GraphQlType stringType = Types.notNull(StringScalar.schema);
		x10.z_2 emptyList = x10.z_2.a;
		selections[0] = new d9.q_2("__typename", stringType, null, emptyList, emptyList, emptyList);
		List accountTypes = ApolloListsKt.listOfOne("Account");
		// These fields are declared with element type app.graphql.w_2, unlike the d9.w_2 fields of
		// the other fragment, yet both go to the same fragment call.
		List<app.graphql.w_2> accountFields = AccountInfo.accountInfoSelections;
		selections[1] = DelegatingAdapter.fragment(accountFields, "selections", "Account", accountTypes, emptyList, accountFields);
		List detailsTypes = ApolloListsKt.listOfOne("CounterpartyDetails");
		List<d9.w_2> detailsFields = CounterpartyDetailsSelections.selections;
		// Selections for this fragment come from CounterpartyDetailsSelections.selections.
		selections[2] = DelegatingAdapter.fragment(detailsFields, "selections", "CounterpartyDetails", detailsTypes, emptyList, detailsFields);
		nestedSelections = ApolloListsKt.listOfAll(selections);
		GraphQlType counterpartyListType = ListTypes.list(Types.notNull(CounterpartySchemaV2.schema));
		List arguments = LivenessUtils.wrapInList("input", new Variable("input"));
		fields = ApolloListsKt.listOfOne(new d9.q_2("suggestedCounterpartiesV2", counterpartyListType, null, emptyList, arguments, nestedSelections));
	}
}
