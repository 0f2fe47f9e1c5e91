package app.remoteconfig.keys

import config.RemoteConfigKey

/** The date (epoch milliseconds) from which withdrawals count towards the rating card (AppRatingRepository). */
object FeedbackCardStartDate : RemoteConfigKey {
    override fun keyName(): String = "feedback_card_start_date"
}

/** How many withdrawals it takes before the rating card is offered (AppRatingRepository). */
object FeedbackCardWithdrawalsThresholdKey : RemoteConfigKey {
    override fun keyName(): String = "feedback_card_withdrawals_threshold"
}
