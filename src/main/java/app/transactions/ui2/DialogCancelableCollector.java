/*
 * Coroutine step that takes each Boolean it is handed and applies it as the cancelable flag of the
 * fragment's current dialog. invoke builds a fresh instance through create, which stores the value
 * in cancelable, then runs invokeSuspend on that copy, so the receiving instance serves only as a
 * template holding the fragment.
 */
package app.transactions.ui2;

import android.app.Dialog;

import app.graphql.adapters.ErrorMapper;
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment;
import continuations.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import core.Unit;
import functions.Function2;

@DebugMetadata(c = "com.solsario.app.features.transactions.fragments.TransactionComposerFragment$initObservers$13", f = "TransactionComposerFragment.kt", l = {}, m = "invokeSuspend")
public final class DialogCancelableCollector extends ContinuationImpl implements Function2<Object, Object, Object> {
  public boolean cancelable;

  public final TransactionComposerFragment fragment;

  @Override
  public final Object invoke(Object value, Object continuation) {
    boolean booleanValue = (Boolean) value;
    // Unboxing throws if value is null or not a Boolean; invokeSuspend's result is returned
    // directly because the body never suspends.
    return ((DialogCancelableCollector) (Object) create(Boolean.valueOf(booleanValue), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public DialogCancelableCollector(TransactionComposerFragment transactionComposerFragment, Continuation<? super DialogCancelableCollector> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = transactionComposerFragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    DialogCancelableCollector dialogCancelableCollector = new DialogCancelableCollector(this.fragment, (Continuation) continuation);
    dialogCancelableCollector.cancelable = (Boolean) value;
    return (Continuation<Unit>) (Continuation) dialogCancelableCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ErrorMapper.throwOnFailure(result);
    boolean isCancelable = this.cancelable;
    Dialog dialog = this.fragment.getDialog();
    // With no dialog at this moment the value is dropped, not kept for a dialog created later.
    if (dialog != null) {
      dialog.setCancelable(isCancelable);
    }
    return Unit.INSTANCE;
  }
}
