/*
 * Holds resume state for ReferralRepository.getReferralFlowAccessUnauth. invokeSuspend keeps the
 * incoming value in result, sets the sign bit of label and calls the static method again with the
 * stored repository and this object.
 */
package referral;

@d20.e_2(c = "com.solsario.app.features.invite.repositories.ReferralRepository", f = "ReferralRepository.kt", l = 194, m = "getReferralFlowAccessUnauth-IoAF18A")
public final class GetReferralFlowAccessUnauthContinuation extends d20.c_2 {
    public Object result;
    public int label;
    public final ReferralRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE preserves the low 31 bits, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object referralFlowAccessUnauth = ReferralRepository.getReferralFlowAccessUnauth(this.repository, this);
        // COROUTINE_SUSPENDED is passed up unchanged, and any other return value is wrapped in a
        // new w10.i_2.
        if (referralFlowAccessUnauth == c20.a_2.COROUTINE_SUSPENDED) {
            return referralFlowAccessUnauth;
        }
        return new w10.i_2<>(referralFlowAccessUnauth);
    }

    public GetReferralFlowAccessUnauthContinuation(ReferralRepository referralRepository, b20.d_2<? super GetReferralFlowAccessUnauthContinuation> continuation) {
        super(continuation);
        this.repository = referralRepository;
    }
}
