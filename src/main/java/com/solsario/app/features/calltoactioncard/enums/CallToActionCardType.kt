/*
 * Lists the call-to-action card kinds; parcels store each constant by name, and @Keep stops build
 * tools from renaming or removing them.
 */
package com.solsario.app.features.calltoactioncard.enums

import androidx.annotation.Keep

@Keep
enum class CallToActionCardType {
    ApproachingLimitsCard,
    ContactsAccessCard,
    VerifyFullNameCard,
    ReferredRewardCard,
    ReferralRevealRewardCard,
    ReferralDiscoveryCard,
    DocumentsNeededCard,
    VerifyingKycCard,
    VerifiedBusinessCard,
    AddRatingCard
}
