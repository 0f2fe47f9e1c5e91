/*
 * A two-argument SuspendLambda whose body does no work: each run passes the resumed value to
 * ErrorMapper.throwOnFailure and returns Unit. invoke creates a fresh instance with the given
 * continuation and runs it at once, so the caller gets Unit straight back. The first argument is
 * cast to Unit, so any other type fails with ClassCastException before the body runs.
 */
package app.onboarding.viewmodels;

import app.graphql.adapters.ErrorMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.solsario.app.features.onboarding.viewmodels.AccountInfoDelegateViewModel$observeCurrentUserName$2", f = "AccountInfoDelegateViewModel.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUserNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public AccountInfoUserNameCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // It holds no state, so a new instance needs only the continuation, and the first argument
        // is dropped.
        return new AccountInfoUserNameCollector(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AccountInfoUserNameCollector accountInfoUserNameCollector = (AccountInfoUserNameCollector) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountInfoUserNameCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ErrorMapper.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
