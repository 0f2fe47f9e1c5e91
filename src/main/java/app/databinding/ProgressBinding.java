/*
 * Binding for a layout with two top-level views, so it maps an array of roots rather than a single
 * root. mapBindings fills two slots with no id map: slot 0 is the progress indicator and slot 1 is
 * the label. roots[0] becomes the binding's root, and setRootTag attaches the binding to every
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBinding extends ProgressBindingBase  {
  public long dirtyFlags = -1L;

  public ProgressBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
  }

  private ProgressBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots are passed in base order, label from slot 1 and indicator from slot 0.
    super(bindingComponent, roots[0], (TextView) bindings[1], (CircularProgressIndicator) bindings[0]);
    this.label.setTag(null);
    this.progressIndicator.setTag(null);
    // Replaces the single root.setTag call used by one-root bindings, because each root must
    // resolve back to this binding.
    setRootTag(roots);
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
