package errors

/**
 * Which part of the account-type screen shows: the personal/business choice, or the business
 * welcome.
 */
enum class OnboardingStep {
    SELECT_ACCOUNT,
    BUSINESS_ACCOUNT,
}
