/*
 * Restarts the name-validation job of the account info view model each time a new string arrives.
 * invoke casts the first argument to String, and create stores it in input on a fresh instance
 * before running invokeSuspend with Unit. invokeSuspend reads the string back and cancels any
 * previous job held in ziinameJob. It then stores in its place the Job that b50.f_2.b returns for
 * a ValidateNameCoroutine over that string in the view model's scope.
 */
package app.onboarding.viewmodels;

import app.graphql.adapters.ErrorMapper;
import app.ui.PainterKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

@DebugMetadata(c = "com.solsario.app.features.onboarding.viewmodels.AccountInfoDelegateViewModel$initWithData$1", f = "AccountInfoDelegateViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoInitWithDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // This is the argument captured by create; it stays an Object and is cast to String only
    // inside invokeSuspend.
    public Object input;
    public final AccountInfoDelegateViewModel viewModel;

    public AccountInfoInitWithDataContinuation(AccountInfoDelegateViewModel accountInfoDelegateViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountInfoDelegateViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        AccountInfoInitWithDataContinuation accountInfoInitWithDataContinuation = new AccountInfoInitWithDataContinuation(this.viewModel, continuation);
        accountInfoInitWithDataContinuation.input = obj;
        return accountInfoInitWithDataContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AccountInfoInitWithDataContinuation accountInfoInitWithDataContinuation = (AccountInfoInitWithDataContinuation) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountInfoInitWithDataContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        String str = (String) this.input;
        AccountInfoDelegateViewModel accountInfoDelegateViewModel = this.viewModel;
        Job job = accountInfoDelegateViewModel.ziinameJob;
        // On the first run ziinameJob is null, so there is nothing to cancel.
        if (job != null) {
            job.cancel(null);
        }
        // The new job is stored back on the view model so that the next run can cancel it.
        accountInfoDelegateViewModel.ziinameJob = b50.f_2.b(PainterKt.getViewModelScope(accountInfoDelegateViewModel), null, 0, new ValidateNameCoroutine(accountInfoDelegateViewModel, str, null), 3);
        return Unit.INSTANCE;
    }
}
