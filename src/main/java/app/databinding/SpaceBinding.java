/*
 * Binding for a layout that is a single Space view. mapBindings fills one slot with no id map, and
 * that view becomes the base's spacer field.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;

import com.solsario.app.R;

public final class SpaceBinding extends SpaceBindingBase  {
  public long dirtyFlags = -1L;

  public SpaceBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, (Space) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // spacer is the root, so this clears the root's layout tag before the binding tag is set on
    // it.
    this.spacer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Starts dirty, so hasPendingBindings returns true until the scheduled rebind runs.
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
