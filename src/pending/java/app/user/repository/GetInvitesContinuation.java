/*
 * Continuation for UserRepository.getInvites, a suspend method that returns a Result. Resuming
 * stores the value in result, sets label's sign bit so getInvites recognises a resume rather than
 * a new call, and re-enters it with this object.
 */
package app.user.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.UserRepository", f = "UserRepository.kt", l = {307, 309}, m = "getInvites-IoAF18A")
public final class GetInvitesContinuation extends ContinuationImpl {
    public UserRepository savedRepository;
    public final UserRepository repository;
    public Object result;
    public int label;

    public GetInvitesContinuation(UserRepository userRepository, Continuation<? super GetInvitesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invites = UserRepository.getInvites(this.repository, this);
        // COROUTINE_SUSPENDED must reach the caller unwrapped, or the caller would take the marker
        // for a finished result.
        if (invites == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invites;
        }
        return new Result<>(invites);
    }
}
