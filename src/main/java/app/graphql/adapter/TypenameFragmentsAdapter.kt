/*
 * Converts a notification setting, made of a __typename plus a fragment, to and from the
 * reader/writer pair. On write, __typename goes through c_2.a and FeatureFlagAdapter.toJson then
 * writes the fragment into the same writer. On read, the __typename loop runs, then d0, then
 * FeatureFlagAdapter.fromJson.
 */
package app.graphql.adapter

import app.graphql3.AccountNotificationSettingsQuery
import app.graphql4.FeatureFlagAdapter
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.y_2
import h9.d_2
import h9.e_2

object NotificationSettingAdapter : a_2<AccountNotificationSettingsQuery.NotificationSetting> {
    /**
     * Only "__typename" is matched here. Any other name ends the loop, and the fragment fields are
     * read afterwards by FeatureFlagAdapter.
     */
    val FIELD_NAMES = listOf("__typename")

    override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountNotificationSettingsQuery.NotificationSetting) {
        writer.j0("__typename")
        c_2.a.o(writer, customScalarAdapters, value.__typename)
        FeatureFlagAdapter.RESPONSE_NAMES
        FeatureFlagAdapter.toJson(writer, customScalarAdapters, value.notificationSettingFragment)
    }

    override fun p(reader: d_2, customScalarAdapters: y_2): AccountNotificationSettingsQuery.NotificationSetting {
        var __typename: String? = null
        while (true) {
            when (reader.d1(FIELD_NAMES)) {
                0 -> __typename = c_2.a.p(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.d0()
        // notificationSettingFragment comes from the same reader once the loop has ended and d0
        // has been called.
        val notificationSettingFragment = FeatureFlagAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes the !! throw, while the fragment is passed through as
        // returned.
        return AccountNotificationSettingsQuery.NotificationSetting(__typename!!, notificationSettingFragment)
    }
}
