package cards

/**
 * The condition a pending promotion credit still waits on; the pending-credit card shows the referrer's or
 * the referee's variant.
 */
enum class Promotion {
    ReferralPromotionForReferrer,
    ReferralPromotionForReferee,
}
