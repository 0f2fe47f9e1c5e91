/*
 * Converts the set-notification-settings mutation result to and from Data, a list of
 * SetNotificationSetting items. Reading brackets the array with i and g and reads each item
 * through RequestTypenameAdapter wrapped by d9.k0_2 with true. Writing emits the same array,
 * choosing for each item between a buffering h9.g_2 and writing straight into the given writer.
 */
package app.graphql.adapter

import app.graphql3.SetNotificationSettingsMutation

object SetNotificationSettingsAdapter :
    d9.a_2<SetNotificationSettingsMutation.Data> {
    override fun p(
        reader: h9.d_2,
        customScalarAdapters: d9.y_2
    ): SetNotificationSettingsMutation.Data {
        var setNotificationSettings: List<SetNotificationSettingsMutation.SetNotificationSetting>? =
            null


        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> {
                    val settingAdapter = d9.k0_2(RequestTypenameAdapter, true)
                    reader.i()
                    val list = ArrayList<SetNotificationSettingsMutation.SetNotificationSetting>()
                    // An empty array gives an empty list, so the !! below only fails when the
                    // field is absent.
                    while (reader.hasNext()) {
                        list.add(settingAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                    setNotificationSettings = list
                }

                else -> break
            }
        }

        return SetNotificationSettingsMutation.Data(
            setNotificationSettings!!
        )
    }

    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: SetNotificationSettingsMutation.Data
    ) {
        writer.j0("setNotificationSettings")
        writer.i()
        for (setting in value.setNotificationSettings) {
            // Buffer the object through a map writer unless already writing into one
            if (writer !is h9.g_2) {
                val bufferWriter = h9.g_2()
                bufferWriter.f()
                RequestTypenameAdapter.o(bufferWriter, customScalarAdapters, setting)
                bufferWriter.k()
                // The !! throws if the buffer's b() returns null.
                ag.j_2.v(writer, bufferWriter.b()!!)
            } else {
                writer.f()
                RequestTypenameAdapter.o(writer, customScalarAdapters, setting)
                writer.k()
            }
        }
        writer.g()
    }

    val RESPONSE_NAMES = listOf("setNotificationSettings")
}
