/*
 * Coroutine step that pushes each emitted list into the fragment's AutoScrollAdapter. invoke makes
 * a fresh instance through create, holding the list in items, then runs invokeSuspend on it, which
 * replaces the adapter's items with that list.
 */
package app.transactions.ui2;

import app.graphql.adapters.ErrorMapper;
import app.ui.listitem.AutoScrollAdapter;
import com.solsario.app.features.transactions.fragments.PaymentOptionsFragment;
import continuations.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import core.Unit;
import functions.Function2;

import java.util.List;

@DebugMetadata(c = "com.solsario.app.features.transactions.fragments.PaymentOptionsFragment$initObservers$1", f = "PaymentOptionsFragment.kt", l = {}, m = "invokeSuspend")
public final class PaymentOptionsCollector extends ContinuationImpl implements Function2<Object, Object, Object> {
  // Set only on instances made by create; the template instance built with the fragment leaves it
  // null.
  public Object items;

  public final PaymentOptionsFragment fragment;

  @Override
  public final Object invoke(Object list, Object continuation) {
    // The List cast runs before create, so a value of another type throws here, while null passes
    // through.
    return ((PaymentOptionsCollector) (Object) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public PaymentOptionsCollector(PaymentOptionsFragment paymentOptionsFragment, Continuation<? super PaymentOptionsCollector> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = paymentOptionsFragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    PaymentOptionsCollector paymentOptionsCollector = new PaymentOptionsCollector(fragment, (Continuation) continuation);
    paymentOptionsCollector.items = value;
    return (Continuation<Unit>) (Continuation) paymentOptionsCollector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ErrorMapper.throwOnFailure(result);
    List list = (List) this.items;
    int id = PaymentOptionsFragment.DEFAULT_VALUE;
    ((AutoScrollAdapter) fragment.adapter.getValue()).setItems(list);
    return Unit.INSTANCE;
  }
}
