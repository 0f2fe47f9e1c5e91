/*
 * Builds the setNotificationSettings mutation selections at class load. The field takes the input
 * variable and is typed by ListTypes.list over a NotificationSettingSchema wrapped by
 * Types.notNull. Each element selects __typename and a NotificationSetting fragment whose fields
 * come from SettingFields.fields.
 */
package app.graphql2;

import java.util.List;

import app.api.inputs.NotificationSettingSchema;
import app.api.inputs.StringScalar;
import app.graphql.DelegatingAdapter;
import app.graphql.GraphQlType;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql.Variable;
import app.graphql5.SettingFields;
import app.liveness.LivenessUtils;
import app.types.ListTypes;
import elderio.ApolloListsKt;

// Compiled selections of the setNotificationSettings mutation.
public final class NotificationSettingsMutation {
	public static final List<Selection> nestedSelections;
	public static final List<Selection> fields;

	static {
		Selection[] selections = new Selection[2];
		GraphQlType stringType = Types.notNull(StringScalar.schema);
		x10.z_2 emptyList = x10.z_2.a;
		// __typename is requested as a string wrapped by Types.notNull next to the fragment. It
		// gives the concrete type name that the fragment's type condition is matched against.
		selections[0] = new d9.q_2("__typename", stringType, null, emptyList, emptyList, emptyList);
		List possibleTypes = ApolloListsKt.listOfOne("NotificationSetting");
		List<d9.w_2> settingFields = SettingFields.fields;
		// The fragment applies only when the returned type is NotificationSetting and takes its
		// selections from SettingFields.fields.
		selections[1] = DelegatingAdapter.fragment(settingFields, "selections", "NotificationSetting", possibleTypes, emptyList, settingFields);
		nestedSelections = ApolloListsKt.listOfAll(selections);
		// Only the element type is wrapped by Types.notNull here; the list type comes from
		// ListTypes.list alone.
		GraphQlType settingListType = ListTypes.list(Types.notNull(NotificationSettingSchema.schema));
		List arguments = LivenessUtils.wrapInList("input", new Variable("input"));
		fields = ApolloListsKt.listOfOne(new d9.q_2("setNotificationSettings", settingListType, null, emptyList, arguments, nestedSelections));
	}
}
