/*
 * Binds a layout whose root view is a single TextView. mapBindings returns that root in slot 0,
 * which is handed to the TextBinding base. The root is then tagged and a pass is queued; since
 * nothing is bound, the pass only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TextBinding2 extends TextBinding {
  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public TextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No id map is given, so slot 0 is the root, and a root that is not a TextView makes this cast
    // throw.
    super(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // textView is the root view, so this clears the root's own tag before the binding tag is set.
    textView.setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    // Leaves one pending pass, so hasPendingBindings returns true until executeBindings runs.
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
