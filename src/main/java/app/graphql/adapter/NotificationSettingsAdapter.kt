/*
 * Converts AccountNotificationSettingsQuery.Account, whose only field is the notificationSettings
 * list. Each element is handled by NotificationSettingAdapter. The writer brackets the list with
 * writer.i()/writer.g() and each item with an f()/k() pair. For each item, it goes through an
 * h9.g_2 buffer when writer is not already one. The reader collects items into an ArrayList until
 * reader.hasNext() is false.
 */
package app.graphql.adapter

import app.graphql3.AccountNotificationSettingsQuery
import java.io.IOException

object NotificationSettingsAdapter : d9.a_2<AccountNotificationSettingsQuery.Account> {
    val RESPONSE_NAMES = listOf("notificationSettings")

    @Throws(IOException::class)
    override fun o(
        writer: h9.e_2,
        customScalarAdapters: d9.y_2,
        value: AccountNotificationSettingsQuery.Account
    ) {
        writer.j0("notificationSettings")
        writer.i()
        // Items are written in list order. An empty list still writes writer.i() and writer.g()
        // with nothing between them.
        for (item in value.notificationSettings) {
            if (writer !is h9.g_2) {
                // Build the object in a map first, then write it out in one piece
                val bufferedWriter = h9.g_2()
                bufferedWriter.f()
                NotificationSettingAdapter.o(bufferedWriter, customScalarAdapters, item)
                bufferedWriter.k()
                // A null from bufferedWriter.b() makes the !! throw NullPointerException during
                // ag.j_2.v's argument evaluation.
                ag.j_2.v(writer, bufferedWriter.b()!!)
            } else {
                writer.f()
                NotificationSettingAdapter.o(writer, customScalarAdapters, item)
                writer.k()
            }
        }
        writer.g()
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): AccountNotificationSettingsQuery.Account {
        var notificationSettings_ : ArrayList<AccountNotificationSettingsQuery.NotificationSetting>? = null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> {
                    // One wrapped adapter is built per list and reused for every item.
                    val itemAdapter = d9.k0_2(NotificationSettingAdapter, true)
                    reader.i()
                    // The list is created only when the field arrives. A repeated field starts a
                    // fresh list, and an empty array yields an empty list rather than null.
                    notificationSettings_ = ArrayList()
                    while (reader.hasNext()) {
                        notificationSettings_.add(itemAdapter.p(reader, customScalarAdapters))
                    }
                    reader.g()
                }
                else -> break
            }
        }
        // Without the notificationSettings field, notificationSettings_ stays null and !! throws
        // NullPointerException.
        return AccountNotificationSettingsQuery.Account(notificationSettings = notificationSettings_!!)
    }
}
