/*
 * Records a sign-up-step-completed analytics event for the account info view model's current
 * challenge type, run as a two-argument SuspendLambda. invoke builds a fresh instance through
 * create, which keeps the same view model and takes the given continuation, then runs
 * invokeSuspend at once with Unit. invokeSuspend never suspends, so each call completes in one
 * pass and returns Unit.
 */
package app.onboarding.viewmodels;

import app.graphql.adapters.ErrorMapper;
import com.solsario.app.features.signUp.models.AccountInfoChallengeType;
import com.solsario.library.analytics.models.SIGNUP_STEP_COMPLETED;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.AnalyticsTracker;
import analytics2.AnalyticsEvent;

@DebugMetadata(c = "com.solsario.app.features.onboarding.viewmodels.AccountInfoDelegateViewModel$sendEndEvent$1", f = "AccountInfoDelegateViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoEndEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // This view model's challenge type is read on every run, and create passes it on to each new
    // instance.
    public final AccountInfoDelegateViewModel viewModel;

    public AccountInfoEndEventContinuation(AccountInfoDelegateViewModel accountInfoDelegateViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountInfoDelegateViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AccountInfoEndEventContinuation(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create ignores it, so only the
        // continuation reaches the new instance.
        AccountInfoEndEventContinuation accountInfoEndEventContinuation = (AccountInfoEndEventContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountInfoEndEventContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        AccountInfoChallengeType accountInfoChallengeType = this.viewModel.getChallengeType();
        // With no challenge type set, nothing is tracked and the lambda still returns Unit.
        if (accountInfoChallengeType != null) {
            List<AnalyticsEvent> events = AnalyticsTracker.events;
            // The event is built from the challenge type's getName value and handed to the static
            // AnalyticsTracker.track.
            AnalyticsTracker.track(new SIGNUP_STEP_COMPLETED(accountInfoChallengeType.getName()));
        }
        return Unit.INSTANCE;
    }
}
