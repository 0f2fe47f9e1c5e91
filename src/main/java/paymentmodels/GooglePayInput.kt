package paymentmodels

/** The Stripe account a Google Pay token is made for, chosen by the account type (off-shore or on-shore). */
enum class GooglePayInput {
    STRIPE_OFF_SHORE,
    STRIPE_ON_SHORE,
}
