/*
 * Holds the resumption state for SignUpChallengeViewModel.onSignupChallengeComplete, which may
 * suspend. When resumed, invokeSuspend stores the incoming result, sets the top bit of state and
 * calls that method again with owner and this object. A COROUTINE_SUSPENDED return is passed
 * through unchanged, and any other value is wrapped in a Result.
 */
package app.onboarding.viewmodels;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.onboarding.viewmodels.SelectZiinameViewModel", f = "SelectZiinameViewModel.kt", l = {29, 31}, m = "onSignupChallengeComplete-gIAlu-s")
public final class SelectZiinameSignupContinuation extends ContinuationImpl {
    public Object firstResult;
    public Object input;
    public int state;
    public final SignUpChallengeViewModel owner;

    public SelectZiinameSignupContinuation(SignUpChallengeViewModel signUpChallengeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = signUpChallengeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.firstResult = obj;
        this.state |= Integer.MIN_VALUE;
        Object result = SignUpChallengeViewModel.onSignupChallengeComplete(this.owner, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
