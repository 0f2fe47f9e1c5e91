/*
 * Defines a closed set of card variants, each fixing its CallToActionCardType through the
 * superclass constructor, so the type follows from the variant alone. Variants with data are data
 * classes, and the three without any are singletons.
 */
package cards

import com.solsario.app.features.calltoactioncard.enums.CallToActionCardType
import com.solsario.app.features.invite.models.ReferReward
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.models.Limits

/**
 * Because the class is sealed, a when expression over it can cover every variant without an else
 * branch.
 */
sealed class CallToActionCard(val cardType: CallToActionCardType) {
    data class ReferralDiscovery(val subtitle: String) :
        CallToActionCard(CallToActionCardType.ReferralDiscoveryCard)

    data class ReferralRevealReward(val users: List<Account>) :
        CallToActionCard(CallToActionCardType.ReferralRevealRewardCard)

    data class ReferredReward(val referrerReward: ReferReward) :
        CallToActionCard(CallToActionCardType.ReferredRewardCard)

    /**
     * Singleton, so every AddRating reference is the same instance and compares equal.
     */
    object AddRating : CallToActionCard(CallToActionCardType.AddRatingCard)

    object ContactsAccess : CallToActionCard(CallToActionCardType.ContactsAccessCard)

    object VerifyFullName : CallToActionCard(CallToActionCardType.VerifyFullNameCard)
    data class ApproachingLimits(val transferLimits: Limits) :
        CallToActionCard(CallToActionCardType.ApproachingLimitsCard)
}
