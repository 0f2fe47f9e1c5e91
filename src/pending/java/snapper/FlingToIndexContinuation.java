/*
 * Continuation that carries fields for a behavior reference, a scroll scope, a target index, an
 * initial velocity, the last resumed result and a label word. invokeSuspend records the result,
 * marks the label and re-enters flingToIndex on the final behavior, passing null and zero
 * arguments and itself.
 */
package snapper;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation;
import gestures.ScrollScope;

/**
 * Suspended state of {@link SnapperFlingBehavior#flingToIndex}; resuming calls it again with this continuation.
 */
@DebugMetadata(c = "dev.chrisbanes.snapper.SnapperFlingBehavior", f = "SnapperFlingBehavior.kt", l = {406, 416}, m = "flingToIndex")
public final class FlingToIndexContinuation extends ContinuationImpl {
    public SnapperFlingBehavior behaviorRef;
    public ScrollScope scrollScope;
    public int targetIndex;
    public float initialVelocity;
    public Object result;
    public int labelBits;
    public final SnapperFlingBehavior behavior;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit marks the label while leaving its lower bits unchanged.
        labelBits |= 0x80000000;
        return behavior.flingToIndex(null, 0, 0.0F, this);
    }

    public FlingToIndexContinuation(SnapperFlingBehavior behavior, Continuation<? super FlingToIndexContinuation> completion) {
        super((Continuation) completion);
        this.behavior = behavior;
    }
}
