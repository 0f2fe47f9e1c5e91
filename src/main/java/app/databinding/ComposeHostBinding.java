/*
 * Binding whose layout is a single ComposeView with no ids mapped. mapBindings fills a one-slot
 * array, and slot 0 becomes the base's composeView field.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.R;

public final class ComposeHostBinding extends ComposeBaseBinding  {
  public long dirtyFlags = -1L;

  public ComposeHostBinding(DataBindingComponent bindingComponent, View root) {
    // A null id map means only the tagged root is collected into slot 0.
    super(bindingComponent, root, (ComposeView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag mapBindings read from the root before the binding tag is set on it.
    this.composeView.setTag(null);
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
