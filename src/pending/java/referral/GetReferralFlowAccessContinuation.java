/*
 * Holds resume state for ReferralRepository.getReferralFlowAccess. Each invokeSuspend call stores
 * its argument in result, flags label and re-enters the static method, passing the final
 * repository field and itself.
 */
package referral;

@d20.e_2(c = "com.solsario.app.features.invite.repositories.ReferralRepository", f = "ReferralRepository.kt", l = {187, 189}, m = "getReferralFlowAccess-IoAF18A")
public final class GetReferralFlowAccessContinuation extends d20.c_2 {
    public Object result;
    public int label;
    public ReferralRepository previousRepository;
    public final ReferralRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so OR-ing it turns a label of 1 into
        // -2147483647 without touching the other bits.
        this.label |= Integer.MIN_VALUE;
        Object referralFlowAccess = ReferralRepository.getReferralFlowAccess(this.repository, this);
        // When the re-entered method returns COROUTINE_SUSPENDED, that marker is handed back
        // directly, and otherwise the result is wrapped in a new w10.i_2.
        if (referralFlowAccess == c20.a_2.COROUTINE_SUSPENDED) {
            return referralFlowAccess;
        }
        return new w10.i_2<>(referralFlowAccess);
    }

    public GetReferralFlowAccessContinuation(ReferralRepository referralRepository, b20.d_2<? super GetReferralFlowAccessContinuation> continuation) {
        super(continuation);
        this.repository = referralRepository;
    }
}
