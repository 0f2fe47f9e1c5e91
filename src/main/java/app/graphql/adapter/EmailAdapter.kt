/*
 * Reads the email field of a BusinessAccount into OnBusinessAccount, stopping when d1 returns
 * anything but 0.
 */
package app.graphql.adapter

import app.graphql3.AccountEmailQuery.OnBusinessAccount

class EmailAdapter {
    companion object {
        fun readEmail(reader: h9.d_2, customScalarAdapters: d9.y_2, ): OnBusinessAccount {
            var email: String? = null
            while (true) {
                when (reader.d1(RESPONSE_NAMES)) {
                    0 -> email = d9.c_2.e.p(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no !! here, so a missing email is passed on as null.
            return OnBusinessAccount(email)
        }

        val RESPONSE_NAMES = listOf("email")
    }
}
