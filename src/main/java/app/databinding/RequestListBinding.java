/*
 * Binding for a ConstraintLayout-rooted layout with a header that has a search button and a
 * RecyclerView of transfer requests. The two ids fill slots 1 and 2 of a three-slot array, and
 * with the root in slot 0, all three views go to RequestListBindingBase. The constructor then
 * clears the root's tag, registers the binding on it and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solsario.app.R;
import com.solsario.app.styles.views.HeaderWithSearchButton;

public final class RequestListBinding extends RequestListBindingBase  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.requestHeader, 1);
    VIEW_IDS.put(R.id.transferRequestList, 2);
  }
  public long dirtyFlags = -1L;

  public RequestListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private RequestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is header, container, list, so slots 1, 0 and 2 are passed in that order.
    super(bindingComponent, root, (HeaderWithSearchButton) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
    // container is the root, so this clears the tag mapBindings read from it.
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the flag to 1 and schedules executeBindings, which resets it to 0.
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
