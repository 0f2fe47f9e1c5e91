/*
 * Carries the resumption state for WaitListViewModel.getPromotionCredit, which may suspend. On
 * resume, invokeSuspend records the incoming result in input, sets the top bit of state and calls
 * getPromotionCredit again with owner and this object. It returns the COROUTINE_SUSPENDED marker
 * unchanged and wraps any other value in a Result.
 */
package app.onboarding.viewmodels;

import com.solsario.app.features.signUp.models.SignUpChallenge;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.onboarding.viewmodels.WaitListViewModel", f = "WaitListViewModel.kt", l = {75}, m = "getPromotionCredit-gIAlu-s")
public final class WaitListPromotionCreditContinuation extends ContinuationImpl {
    public SignUpChallenge.OnboardingEligibility eligibility;
    public Object input;
    public int state;
    public final WaitListViewModel owner;
    public WaitListViewModel viewModel;

    public WaitListPromotionCreditContinuation(WaitListViewModel waitListViewModel, Continuation continuation) {
        super(continuation);
        this.owner = waitListViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        Object result = WaitListViewModel.getPromotionCredit(this.owner, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
