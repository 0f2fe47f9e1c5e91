/*
 * Holds resume state for ReferralRepository. invokeSuspend stores its argument in result, flags
 * label and calls repository.claimReward with two null arguments and itself, then returns either
 * the suspension marker or the wrapped outcome.
 */
package referral;

import app.promotion.ReferralApi;
import java.util.List;

@d20.e_2(c = "com.solsario.app.features.invite.repositories.ReferralRepository", f = "ReferralRepository.kt", l = {142, 142}, m = "referContact-0E7RQCE")
public final class ReferContactContinuation extends d20.c_2 {
    public List contacts;
    public Object result;
    public String referrer;
    public ReferralApi referralApi;
    public int label;
    public ReferralRepository previousRepository;
    public final ReferralRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647 and the
        // remaining bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        Object objClaimReward = this.repository.claimReward(null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged, and any other result from claimReward is
        // wrapped in a new w10.i_2.
        if (objClaimReward == c20.a_2.COROUTINE_SUSPENDED) {
            return objClaimReward;
        }
        return new w10.i_2<>(objClaimReward);
    }

    public ReferContactContinuation(ReferralRepository referralRepository, b20.d_2<? super ReferContactContinuation> continuation) {
        super(continuation);
        this.repository = referralRepository;
    }
}
