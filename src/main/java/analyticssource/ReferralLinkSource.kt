package analyticssource

import analytics.events.ContactGroup

/** Where a referral link was sent from, reported as REFERRAL_SEND_LINK's use case. */
object ReferralLinkSource {
    @JvmField
    val BUSINESS_REFERRAL: ContactGroup = object : ContactGroup("Business Referral") {}

    @JvmField
    val SHARE_CARD: ContactGroup = object : ContactGroup("Share Card") {}
}
