package app.callToAction

/** A business home card the user dismissed, as the card view model reports it. */
sealed interface CardDismiss

/** The business referral card's dismiss button. */
object TapOnDismissBusinessReferral : CardDismiss

/** A tap on the business referral card, reported before its screen opens. */
object TapOnBusinessReferralCard
