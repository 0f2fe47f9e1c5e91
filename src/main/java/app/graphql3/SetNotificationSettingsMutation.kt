/*
 * Sends notification settings to the server as an Apollo mutation. The input goes out as the
 * `input` variable. The reply is parsed through the wrapped adapter into Data, which holds a list
 * of settings. Each setting keeps its __typename and a NotificationSettingFragment with type and
 * enabled. rootField() builds the field tree for Apollo from the `fields` list of the imported
 * selection class, and equality depends only on the input.
 */
package app.graphql3

import app.graphql.adapter.SetNotificationSettingsAdapter
import app.graphql.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import fragment.NotificationSettingFragment
import app.graphql.adapter2.AccountSettingsInputAdapter
import app.api.inputs.MutationSchema
import app.api.inputs.SetNotificationSettingsInput
import app.graphql2.NotificationSettingsMutation as SetNotificationSettingsMutationSelections
import java.io.IOException

class SetNotificationSettingsMutation(
  val input: SetNotificationSettingsInput,
) : Mutation<SetNotificationSettingsMutation.Data> {
  override fun id(): String {
    return "1e7ad854f9d7e899e735c8b9afe63fc06ba9e13a5c98bfa6082ac99df00c89ee"
  }

  override fun name(): String {
    return "setNotificationSettings"
  }

  override fun document(): String {
    // The fragment definition is sent with the operation because the selection spreads it. The
    // server would otherwise reject the unknown fragment name.
    return "mutation setNotificationSettings(\$input: SetNotificationSettingsInput!) { setNotificationSettings(input: \$input) { __typename ...NotificationSettingFragment } }  fragment NotificationSettingFragment on NotificationSetting { type enabled }"
  }

  override fun adapter(): ObjectAdapter<Data> {
    return ObjectAdapter(SetNotificationSettingsAdapter, false)
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    writer.beginObject()
    // AccountSettingsInputAdapter writes the SetNotificationSettingsInput fields inside the braces
    // opened above.
    AccountSettingsInputAdapter.toJson(writer, customScalarAdapters, input)
    writer.endObject()
  }

  override fun rootField(): com.apollographql.apollo3.api.CompiledField {
    // Selections come from `fields`, not from a per-field list as in the other mutations.
    return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.schema.toApollo())
      .selections(SetNotificationSettingsMutationSelections.fields.map { it.toApollo() })
      .build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SetNotificationSettingsMutation) {
      return false
    }
    // Inputs that compare equal make two mutations equal, and hashCode() uses the same value.
    if (input != other.input) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "SetNotificationSettingsMutation(input=$input)"
  }

  /**
   * The mutation returns a list, so one call can report several settings. Each entry pairs a type
   * name with its parsed fragment.
   */
  data class Data(
    val setNotificationSettings: List<SetNotificationSetting>,
  ) : Mutation.Data

  data class SetNotificationSetting(
    val __typename: String,
    val notificationSettingFragment: NotificationSettingFragment,
  )
}
