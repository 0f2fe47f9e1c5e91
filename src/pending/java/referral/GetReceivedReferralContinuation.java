/*
 * Holds resume state for ReferralRepository.getReceivedReferralInternal. invokeSuspend stores the
 * value it is given in result, marks label and calls that static method again with the stored
 * repository and this object.
 */
package referral;

@d20.e_2(c = "com.solsario.app.features.invite.repositories.ReferralRepository", f = "ReferralRepository.kt", l = {175, 177, 177}, m = "getReceivedReferralInternal-IoAF18A")
public final class GetReceivedReferralContinuation extends d20.c_2 {
    public Object savedValue;
    public Object result;
    public int label;
    public final ReferralRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit with Integer.MIN_VALUE leaves the lower 31 bits of label intact, so
        // a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object receivedReferralInternal = ReferralRepository.getReceivedReferralInternal(this.repository, this);
        // When the call returns COROUTINE_SUSPENDED, that marker is passed up as is, and otherwise
        // the result is wrapped in a new w10.i_2.
        if (receivedReferralInternal == c20.a_2.COROUTINE_SUSPENDED) {
            return receivedReferralInternal;
        }
        return new w10.i_2<>(receivedReferralInternal);
    }

    public GetReceivedReferralContinuation(ReferralRepository referralRepository, b20.d_2<? super GetReceivedReferralContinuation> continuation) {
        super(continuation);
        this.repository = referralRepository;
    }
}
