package app.kyc.ixrerex

/**
 * A tap on the verification screen that the repository turns into the next SDK step.
 */
enum class KycVerificationAction {
    START,
    CONTINUE,
    RETRY,
}
