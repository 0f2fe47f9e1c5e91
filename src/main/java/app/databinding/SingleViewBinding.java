/*
 * Binds a layout whose root view is the only tracked view. mapBindings returns one slot holding
 * that root, which becomes headerView. Then the root is tagged and a pass that only clears the
 * dirty flag is queued.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

public final class SingleViewBinding extends SingleViewBase {
  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With one slot and no id map, slot 0 is the root, so the root must be a B2 or this cast
    // throws.
    super(bindingComponent, root, (B2) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // headerView and root are the same view here, so this clears the root's own tag.
    headerView.setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    // Queues the first pass; hasPendingBindings stays true until it runs.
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
