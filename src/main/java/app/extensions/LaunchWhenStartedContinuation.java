/*
 * Two-argument suspend lambda whose body only rethrows a failed resumed result and otherwise
 * completes with Unit, doing no other work. invoke builds a fresh instance through create, which
 * ignores the first argument, and then runs that instance at once with Unit as its resumed value.
 */
package app.extensions;

import coroutines.Continuation;
import jvminternal.SuspendLambda;
import jvminternal.DebugMetadata;
import functions.Function2;
import core.Unit;
import app.graphql.adapters.ErrorMapper;

@DebugMetadata(c = "com.solsario.app.common.extensions.Flow_CommonKt$launchInFragmentWhenStarted$1", f = "Flow+Common.kt", l = {}, m = "invokeSuspend")
public final class LaunchWhenStartedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public LaunchWhenStartedContinuation(Continuation<? super LaunchWhenStartedContinuation> $completion) {
        // The arity passed to the superclass is 2, matching Function2.
        super(2, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorMapper.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The copy has no captured state, so it only needs the completion continuation.
        return (Continuation<Unit>) (Continuation) new LaunchWhenStartedContinuation((Continuation<? super LaunchWhenStartedContinuation>) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchWhenStartedContinuation) (Object) create(p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
