/*
 * Continuation for UserRepository.fetchUser, which can suspend at two points. On resume it stores
 * the value, flags label as resumed and calls fetchUser again with itself. A suspension marker is
 * returned as is; any other value is wrapped in kotlin.Result.
 */
package app.user.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.UserRepository", f = "UserRepository.kt", l = {180, 182}, m = "fetchUser-IoAF18A")
public final class FetchUserContinuation extends ContinuationImpl {
    public UserRepository savedRepository;
    public final UserRepository repository;
    public Object result;
    public int label;

    public FetchUserContinuation(UserRepository userRepository, Continuation<? super FetchUserContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Without the sign bit, fetchUser would treat this as a fresh call and allocate a new
        // continuation, losing its saved progress.
        this.label |= Integer.MIN_VALUE;
        Object fetchedUser = UserRepository.fetchUser(this.repository, this);
        if (fetchedUser == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchedUser;
        }
        return new Result<>(fetchedUser);
    }
}
