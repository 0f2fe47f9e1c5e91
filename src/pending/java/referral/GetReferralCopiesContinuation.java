/*
 * Holds resume state for ReferralRepository.getReferralCopies. invokeSuspend records the value
 * passed in, flags label and calls the static method again with the repository and this object.
 */
package referral;

@d20.e_2(c = "com.solsario.app.features.invite.repositories.ReferralRepository", f = "ReferralRepository.kt", l = {200, 202}, m = "getReferralCopies-IoAF18A")
public final class GetReferralCopiesContinuation extends d20.c_2 {
    public Object result;
    public int label;
    public final ReferralRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 2 becomes -2147483646 and its lower bits are
        // preserved.
        this.label |= Integer.MIN_VALUE;
        Object referralCopies = ReferralRepository.getReferralCopies(this.repository, this);
        // The COROUTINE_SUSPENDED marker is returned as is, and any other value is wrapped in a
        // new w10.i_2.
        if (referralCopies == c20.a_2.COROUTINE_SUSPENDED) {
            return referralCopies;
        }
        return new w10.i_2<>(referralCopies);
    }

    public GetReferralCopiesContinuation(ReferralRepository referralRepository, b20.d_2<? super GetReferralCopiesContinuation> continuation) {
        super(continuation);
        this.repository = referralRepository;
    }
}
