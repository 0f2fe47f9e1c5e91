/*
 * Continuation for UserRepository.getAccountEmail. Each resume stores the incoming value, marks
 * label as resuming and re-enters getAccountEmail with itself. A suspension is passed through, and
 * a finished value is boxed in kotlin.Result.
 */
package app.user.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.UserRepository", f = "UserRepository.kt", l = {253}, m = "getAccountEmail-IoAF18A")
public final class GetAccountEmailContinuation extends ContinuationImpl {
    // invokeSuspend does not touch this int, so its value is whatever other code last stored, or
    // zero at first.
    public int savedIndex;
    public final UserRepository repository;
    public Object result;
    public int label;

    public GetAccountEmailContinuation(UserRepository userRepository, Continuation<? super GetAccountEmailContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object accountEmail = UserRepository.getAccountEmail(this.repository, this);
        if (accountEmail == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return accountEmail;
        }
        return new Result<>(accountEmail);
    }
}
