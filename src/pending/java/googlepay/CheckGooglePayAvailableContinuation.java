/*
 * Continuation frame for suspending GooglePayRepository.isGooglePayAvailable; on resumption it
 * records the result and calls that method again with owner and this frame.
 */
package googlepay;

import b20.Continuation;

import d20.ContinuationImpl;

import d20.DebugMetadata;

import java.io.Serializable;

import w10.Result;

import c20.CoroutineSingletons;

@DebugMetadata(
   c = "com.solsario.app.features.googlepay.repositories.GooglePayRepository",
   f = "GooglePayRepository.kt",
   l = {82, 86},
   m = "checkIfGooglePayAvailable-IoAF18A"
)
public final class CheckGooglePayAvailableContinuation extends ContinuationImpl {
   public GooglePayRepository repository;
   public int label;
   public Object result;
   public final GooglePayRepository owner;

   public CheckGooglePayAvailableContinuation(GooglePayRepository owner, Continuation<? super CheckGooglePayAvailableContinuation> completion) {
      super((Continuation)completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while leaving its lower bits unchanged, before re-entering the
      // repository method.
      this.label |= Integer.MIN_VALUE;
      Serializable outcome = GooglePayRepository.isGooglePayAvailable(this.owner, this);
      // A COROUTINE_SUSPENDED marker is returned unchanged; any other outcome is wrapped in a
      // Result.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
   }
}
