/*
 * Binds the header layout through the ActionCardBindingBase base. mapBindings finds the
 * LinearLayout root and four id-mapped views in five slots. Only the root is used afterwards: it
 * is tagged with this binding, and then a pass is scheduled that clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class HeaderBinding extends ActionCardBindingBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Indices 1 to 4 fit the 5-slot array requested below; adding an id means raising that count.
    viewIndexMap.put(com.solsario.app.R.id.header, 1);
    viewIndexMap.put(com.solsario.app.R.id.actionLayout, 2);
    viewIndexMap.put(com.ixrerex.nv.R.id.image, 3);
    viewIndexMap.put(com.ixrerex.nv.R.id.title, 4);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two of the ids come from a different R class than the others; each entry's key is the
    // resource id value, so the mix does not affect the slot lookup.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private HeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes no view arguments, so only bindings[0] is touched after this
    // call.
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    // The first pass is queued here, so a new instance reports pending bindings until it runs.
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
        // Resetting to zero ends the pending state; no views are updated because nothing is bound.
        mDirtyFlags = 0;
    }
  }
}
