/*
 * Binding for the pay screen: a CoordinatorLayout root holding an app bar, a screen header, a
 * SwipeRefreshLayout and a list. Four ids fill slots 1 to 4 of a five-slot array. The root, list,
 * refresh layout and header go to PayListBindingBase, while the app bar is only type-checked. The
 * root's tag is then cleared, the binding is attached to it and a first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solsario.app.R;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.ScreenHeader;

public final class PayBinding extends PayListBindingBase  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.appBar, 1);
    VIEW_IDS.put(R.id.screenHeader, 2);
    VIEW_IDS.put(R.id.paySwipeRefreshLayout, 3);
    VIEW_IDS.put(R.id.payRecyclerView, 4);
  }
  public long dirtyFlags = -1L;

  public PayBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 covers the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private PayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 holds the root, so coordinator is the root view; the list comes from slot 4 and the
    // refresh layout from slot 3.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (SolsarioRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (ScreenHeader) bindings[2]);
    // Type check on a view the base binding does not keep
    AppBarLayout appBar = (AppBarLayout) bindings[1];
    // Because coordinator is the root, this clears the tag mapBindings read from it.
    this.coordinator.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
