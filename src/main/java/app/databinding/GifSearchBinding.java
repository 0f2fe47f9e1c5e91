/*
 * Binds the GIF search layout. mapBindings returns three slots: the CoordinatorLayout root at 0,
 * the list at 1 and the search field at 2. These are cast in slot order into the GifSearchBase
 * fields. The constructor then tags the root and schedules a pass. With no bound variables,
 * executeBindings only clears the dirty flag read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;

public final class GifSearchBinding extends GifSearchBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Index 0 is never mapped because mapBindings reserves it for the root view.
    viewIndexMap.put(com.solsario.app.R.id.gifRecyclerView, 1);
    viewIndexMap.put(com.solsario.app.R.id.gifSearchField, 2);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public GifSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 3 must cover the highest index above, 2, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private GifSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root goes in as coordinatorLayout, so the layout's top view must be a CoordinatorLayout
    // or this cast throws ClassCastException.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (SolsarioRecyclerView) bindings[1],
        (AppCompatEditText) bindings[2]);
    // The root is reached through the base field here, which only works because super has already
    // stored it.
    coordinatorLayout.setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    // Called last, after the tag is set, so the scheduled pass runs on a binding whose views are
    // all assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

}
