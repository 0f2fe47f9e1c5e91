/*
 * Builds the selection tree for fetching an account's notification settings. The root "account"
 * field is bound to the accountId variable and selects notificationSettings. Each setting then
 * selects __typename plus the shared SettingFields.fields under a "NotificationSetting" type
 * condition. The lists are assigned from the innermost outward so that each parent captures a list
 * that is already built.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.AccountSchema;
import app.api.inputs.NotificationSettingSchema;
import app.graphql.CompiledArgument;
import app.graphql.CompiledField;
import app.graphql.Selection;
import app.graphql.Types;
import app.graphql.CompiledVariable;
import app.graphql5.SettingFields;
import app.api.inputs.StringScalar;
import collections.EmptyList;
import fragments.ConditionalSelections;
import tuples.Pair2;
import typewrappers.ListTypes;

public final class NotificationSettingsQuery {
  public static final List<Selection> notificationSettingSelections;

  public static final List<Selection> notificationSettingsSelections;

  public static final List<Selection> accountSelections;

  static {
    // SettingFields.fields is passed twice to ConditionalSelections.create, as the first and the
    // last argument, with "NotificationSetting" as both the condition name and the single entry of
    // the type list.
    notificationSettingSelections = ApolloListsKt.listOfArray(new Selection[] { new CompiledField("__typename", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), ConditionalSelections.create(SettingFields.fields, "selections", "NotificationSetting", ApolloListsKt.listOf("NotificationSetting"), EmptyList.INSTANCE, SettingFields.fields) });
    // The element type is wrapped in Types.notNull inside ListTypes.list, but the list itself is
    // not wrapped in Types.notNull.
    notificationSettingsSelections = ApolloListsKt.listOf(new CompiledField("notificationSettings", ListTypes.list(Types.notNull(NotificationSettingSchema.type)), null, EmptyList.INSTANCE, EmptyList.INSTANCE, notificationSettingSelections));
    // Unlike the input-only roots elsewhere, the argument here is a CompiledArgument named "input"
    // whose value is a one-entry map, "id" to the accountId variable.
    accountSelections = ApolloListsKt.listOf(new CompiledField("account", Types.notNull(AccountSchema.type), null, EmptyList.INSTANCE, ApolloListsKt.listOf(new CompiledArgument("input", ApolloListsKt.mapOf(new Pair2<>("id", new CompiledVariable("accountId"))))), notificationSettingsSelections));
  }
}
