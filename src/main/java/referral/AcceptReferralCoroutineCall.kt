package referral

/**
 * Accepts a pending referral once it is invoked: hands [referral] (the referrer's account id) and
 * [referrer] (the referrer's name) to [ReferralRepository.acceptReferralCoroutine].
 */
internal class AcceptReferralCoroutine(
    private val referralRepository: ReferralRepository,
    private val referral: String,
    private val referrer: String,
) {
    suspend operator fun invoke() {
        referralRepository.acceptReferralCoroutine(referrerAccountId = referral, referrerName = referrer)
    }
}
