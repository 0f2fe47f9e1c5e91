package analyticsparams

import analytics.events.ListSection

/** Where a referral reminder starts, sent as the referral events' section name. */
class ReferralSource private constructor(name: String) : ListSection(name) {
    companion object {
        @JvmField
        val TRANSACTION_DETAIL = ReferralSource("transactionDetail")
    }
}
