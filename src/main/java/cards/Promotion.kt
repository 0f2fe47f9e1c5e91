package cards

/**
 * The condition a pending promotion credit still waits on; the pending-credit card shows the referrer's or
 * the referee's variant.
 */
enum class Promotion {
    ReferralPromotionForReferrer,
    ReferralPromotionForReferee;

    companion object {
        /** The condition of a promotion transaction's code (PromotionConditionNames: 1 referrer, 2 referee); none for 0. */
        fun ofCode(code: Int): Promotion? = entries.getOrNull(code - 1)
    }
}
