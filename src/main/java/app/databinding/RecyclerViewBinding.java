package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;

public final class RecyclerViewBinding extends RecyclerViewBase {
  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With one slot and no id map, the root view itself is the list and must be a
    // SolsarioRecyclerView.
    super(bindingComponent, root, (SolsarioRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    recyclerView.setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    // Sets the flag to 1 and requests the first rebind once fields and tags are in place.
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
