/*
 * Holds resume state for ReferralRepository.getSentReferralsInternal. invokeSuspend records the
 * value it receives in result, flags label and re-enters the static method with the final
 * repository field and itself.
 */
package referral;

@d20.e_2(c = "com.solsario.app.features.invite.repositories.ReferralRepository", f = "ReferralRepository.kt", l = {161, 162, 164}, m = "getSentReferralsInternal-IoAF18A")
public final class GetSentReferralsContinuation extends d20.c_2 {
    public Object result;
    public int label;
    public ReferralRepository previousRepository;
    public final ReferralRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, so a label of 3 becomes -2147483645 and its lower
        // bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        Object sentReferralsInternal = ReferralRepository.getSentReferralsInternal(this.repository, this);
        // The COROUTINE_SUSPENDED marker goes straight back to the caller, and any other value is
        // wrapped in a new w10.i_2.
        if (sentReferralsInternal == c20.a_2.COROUTINE_SUSPENDED) {
            return sentReferralsInternal;
        }
        return new w10.i_2<>(sentReferralsInternal);
    }

    public GetSentReferralsContinuation(ReferralRepository referralRepository, b20.d_2<? super GetSentReferralsContinuation> continuation) {
        super(continuation);
        this.repository = referralRepository;
    }
}
