package app.analytics

import com.solsario.library.analytics.models.Event
import java.math.BigDecimal

/** A tap on the referral reward card, with the reward's amount in AED. */
data class ReferralRewardTapEvent(val amountAED: BigDecimal) : Event {
    override val name: String
        get() = "referral_tapReward"

    override val params: Map<String, Any?>
        get() = mapOf("amountAED" to amountAED)
}
