/*
 * Combines an amount and two flags into one Boolean: true only when the amount is above Money.zero
 * and there are attachments or the item is a draft. invoke copies the three inputs into a fresh
 * instance and runs invokeSuspend on it at once, so each call computes from its own values.
 */
package app.transactions.ui2;

import app.graphql.adapters.ErrorMapper;
import com.solsario.library.money.models.Money;
import continuations.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import core.Unit;
import functions.Function4;

@DebugMetadata(c = "com.solsario.app.features.transactions.fragments.TransactionComposerFragment$initObservers$11", f = "TransactionComposerFragment.kt", l = {}, m = "invokeSuspend")
public final class SendEnabledCollector extends ContinuationImpl implements Function4<Object, Object, Object, Object, Object> {
  public Money amount;
  public boolean hasAttachments;
  public boolean isDraft;

  @Override
  public final Object invoke(Object money, Object attachments, Object draft, Object continuation) {
    SendEnabledCollector sendEnabledCollector = new SendEnabledCollector((kotlin.coroutines.Continuation) continuation);
    sendEnabledCollector.amount = (Money) money;
    // Unboxing a null flag throws here, before any comparison runs.
    sendEnabledCollector.hasAttachments = (Boolean) attachments;
    sendEnabledCollector.isDraft = (Boolean) draft;
    return sendEnabledCollector.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ErrorMapper.throwOnFailure(result);
    Money money = this.amount;
    boolean attachments = this.hasAttachments;
    boolean draft = this.isDraft;
    Money.Companion.getClass();
    // Example: amount 5 with hasAttachments false and isDraft true gives true; amount 0 gives
    // false whatever the flags; a null amount throws on compareTo.
    return Boolean.valueOf(money.compareTo(Money.zero) > 0 && (attachments || draft));
  }

  public SendEnabledCollector(kotlin.coroutines.Continuation<? super SendEnabledCollector> continuation) {
    super(4, continuation);
  }
}
