/*
 * Models promotion eligibility: eligible, pending, or ineligible with optional texts and an
 * amount.
 */
package app.onboarding

import com.solsario.library.money.models.Money

sealed class PromotionStatus {
    object Eligible : PromotionStatus()
    data class Ineligible(
        val title: String?,
        val message: String?,
        val promotionAmount: Money,
    ) : PromotionStatus()

    object Pending : PromotionStatus()

    companion object {
        /**
         * Exposed to Java as a static field; the starting state is Pending.
         */
        @JvmField
        val defaultState: Pending = Pending
    }
}
