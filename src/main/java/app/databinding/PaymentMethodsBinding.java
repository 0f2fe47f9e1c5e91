/*
 * Binding for a LinearLayoutCompat-rooted list screen with a subtitle, a list and a choose button.
 * The three ids fill slots 1 to 3 of a four-slot array, and all three views go to the base
 * binding. The root is not stored in a field; it is only retagged here and is reachable later
 * through getRoot().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.R;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

public final class PaymentMethodsBinding extends SolsarioListBaseBinding  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.paymentMethodsSubtitle, 1);
    VIEW_IDS.put(R.id.recyclerView, 2);
    VIEW_IDS.put(R.id.chooseButton, 3);
  }
  public long dirtyFlags = -1L;

  public PaymentMethodsBinding(DataBindingComponent bindingComponent, View root) {
    // Size 4 covers the root in slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private PaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is button, subtitle, list, so slots 3, 1 and 2 are passed in that order.
    super(bindingComponent, root, (CallToActionButton) bindings[3], (B2) bindings[1], (SolsarioRecyclerView) bindings[2]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests the first rebind, which only clears the flag.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
