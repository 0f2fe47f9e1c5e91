/*
 * Handles the object returned by the notification-settings mutation. __typename comes from the
 * loop, and FeatureFlagAdapter reads notificationSettingFragment from the same reader after
 * reader.d0(). Writing keeps the same order: first the __typename key and value, then
 * FeatureFlagAdapter.toJson writes the fragment's fields beside it.
 */
package app.graphql.adapter

import app.graphql3.SetNotificationSettingsMutation
import app.graphql4.FeatureFlagAdapter

object RequestTypenameAdapter : d9.a_2<SetNotificationSettingsMutation.SetNotificationSetting> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): app.graphql3.SetNotificationSettingsMutation.SetNotificationSetting {
    var _typename: String? = null
    while (true) {
      // A d1 result of 0 reads __typename as a string. Anything else leaves the loop.
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _typename = d9.c_2.a.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment is read from the same object again
    reader.d0()
    val notificationSettingFragment = FeatureFlagAdapter.fromJson(reader, customScalarAdapters)
    // The constructor needs a non-null __typename, so a response without it throws at `!!`.
    return app.graphql3.SetNotificationSettingsMutation.SetNotificationSetting(
      __typename = _typename!!,
      notificationSettingFragment = notificationSettingFragment
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: app.graphql3.SetNotificationSettingsMutation.SetNotificationSetting) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    FeatureFlagAdapter.toJson(writer, customScalarAdapters, value.notificationSettingFragment)
  }
}
