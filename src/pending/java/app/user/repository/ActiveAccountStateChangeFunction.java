/*
 * Suspend lambda run on each account status change. Whatever the status, it clears the stored
 * access token on the authentication repository behind the repository's refresh-token use case.
 * create ignores its argument, so the status is never kept and every emission has the same effect.
 */
package app.user.repository;

import validation.AccountStatus;

import auth.repository.AuthenticationRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.UserRepository$initTrackingActiveAccountStateChange$2", f = "UserRepository.kt", l = {}, m = "invokeSuspend")
public final class ActiveAccountStateChangeFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepository repository;

    public ActiveAccountStateChangeFunction(UserRepository userRepository, Continuation<? super ActiveAccountStateChangeFunction> continuation) {
        super(2, (Continuation) continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActiveAccountStateChangeFunction) (Object) create((AccountStatus) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ActiveAccountStateChangeFunction(this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ei.y_2.C(obj);
        // getClass() dereferences the source, so a null source fails here with
        // NullPointerException before the token is touched.
        AuthenticationRepository authenticationRepository = this.repository.refreshTokenUseCase.source;
        authenticationRepository.getClass();
        // The first entry of tokenDelegates is passed as the property being set; writing null
        // through the access-token delegate is what clears the token.
        KProperty<Object> property = AuthenticationRepository.tokenDelegates[0];
        authenticationRepository.accessTokenDelegate.setValue(authenticationRepository, property, null);
        return Unit.INSTANCE;
    }
}
