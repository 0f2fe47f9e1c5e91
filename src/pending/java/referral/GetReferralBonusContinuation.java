/*
 * Holds resume state for ReferralRepository.getReferralBonus. invokeSuspend saves the incoming
 * value in result, flags label and re-enters the static method with the stored repository and
 * itself.
 */
package referral;

@d20.e_2(c = "com.solsario.app.features.invite.repositories.ReferralRepository", f = "ReferralRepository.kt", l = {182, 183, 183}, m = "getReferralBonus-IoAF18A")
public final class GetReferralBonusContinuation extends d20.c_2 {
    public Object savedValue;
    public Object result;
    public int label;
    public final ReferralRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps every bit of label except the sign bit, which it sets, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object referralBonus = ReferralRepository.getReferralBonus(this.repository, this);
        // COROUTINE_SUSPENDED goes back to the caller untouched, and any other outcome is wrapped
        // in a new w10.i_2.
        if (referralBonus == c20.a_2.COROUTINE_SUSPENDED) {
            return referralBonus;
        }
        return new w10.i_2<>(referralBonus);
    }

    public GetReferralBonusContinuation(ReferralRepository referralRepository, b20.d_2<? super GetReferralBonusContinuation> continuation) {
        super(continuation);
        this.repository = referralRepository;
    }
}
