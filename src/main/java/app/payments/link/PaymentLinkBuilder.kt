/*
 * Builds a payment URL from the awaited active account's ziiname followed by the given slug.
 */
package app.payments.link

import app.user.repository.UserRepository

class PaymentLinkBuilder(private val userRepository: UserRepository) {
    suspend fun createPaymentLink(slug: String): String {
        val userAccount = userRepository.awaitActiveAccount()
        return "https://pay.paylinks.example/${userAccount.ziiname}/$slug"
    }
}
