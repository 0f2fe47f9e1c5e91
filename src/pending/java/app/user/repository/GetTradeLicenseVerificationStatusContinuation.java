/*
 * Continuation for UserRepository.getTradeLicenseVerificationStatus. When the suspended call
 * resumes, the value is saved, label gets its sign bit set, and the method runs again with this
 * object, picking up where it stopped. Its only state is label and result.
 */
package app.user.repository;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solsario.app.features.user.repositories.UserRepository", f = "UserRepository.kt", l = {265}, m = "getTradeLicenseVerificationStatus-IoAF18A")
public final class GetTradeLicenseVerificationStatusContinuation extends ContinuationImpl {
    public final UserRepository repository;
    public Object result;
    public int label;

    public GetTradeLicenseVerificationStatusContinuation(UserRepository userRepository, Continuation<? super GetTradeLicenseVerificationStatusContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object verificationStatus = UserRepository.getTradeLicenseVerificationStatus(this.repository, this);
        if (verificationStatus == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return verificationStatus;
        }
        // A completed status is boxed in kotlin.Result for the caller; the suspension marker is
        // never boxed.
        return new Result<>(verificationStatus);
    }
}
