package analytics.events

/** The invite screen opened from the referral summary. */
object ReferralSummaryOrigin : UiElement("referralSummary")
