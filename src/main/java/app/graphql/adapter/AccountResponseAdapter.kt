/*
 * Converts AccountNotificationSettingsQuery.Data to and from its one "account" field. The nested
 * Account is delegated to NotificationSettingsAdapter. On writing it sits inside a
 * writer.f()/writer.k() pair. On reading it passes through a d9.k0_2 wrapper, and the loop stops
 * at the first result other than 0.
 */
package app.graphql.adapter

import app.graphql3.AccountNotificationSettingsQuery.Account
import app.graphql3.AccountNotificationSettingsQuery.Data
import java.io.IOException

object AccountResponseAdapter : d9.a_2<Data> {
    val RESPONSE_NAMES = listOf("account")

    @Throws(IOException::class)
    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: Data) {
        writer.j0("account")
        writer.f()
        NotificationSettingsAdapter.o(writer, customScalarAdapters, value.account)
        writer.k()
    }

    @Throws(IOException::class)
    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): Data {
        var account_ : Account?= null
        while (true) {
            when (reader.d1(RESPONSE_NAMES)) {
                0 -> account_ = d9.k0_2(NotificationSettingsAdapter, false).p(reader, customScalarAdapters)
                else -> break
            }
        }
        // account is required here: without a 0 result from reader.d1, account_ is still null and
        // !! throws NullPointerException.
        return Data(account = account_!!)
    }
}
