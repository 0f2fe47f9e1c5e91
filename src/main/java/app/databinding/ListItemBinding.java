/*
 * Binds the settings option row. mapBindings fills five slots: the LinearLayoutCompat root at 0
 * and the icon, title, description and children views at 1 to 4. The private constructor routes
 * these to the ListItemBase fields, tags the root and queues a pass. With no bound variables, the
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public final class ListItemBinding extends ListItemBase {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // These numbers are the array indices cast in the private constructor, for example children at
    // 4 becomes childrenLayout.
    viewIndexMap.put(com.ixrerex.nv.R.id.icon, 1);
    viewIndexMap.put(com.ixrerex.nv.R.id.title, 2);
    viewIndexMap.put(com.solsario.app.R.id.description, 3);
    viewIndexMap.put(com.solsario.app.R.id.children, 4);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots equal the root plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 becomes rootLayout, so the layout's top view must be a LinearLayoutCompat
    // or the cast throws.
    super(bindingComponent, root, (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[0],
        (B2) bindings[3], (AppCompatImageView) bindings[1], (B1) bindings[2]);
    // The root is reached through the base field, which super has already assigned.
    rootLayout.setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    // After this the flag is 1, so hasPendingBindings returns true until the queued pass clears
    // it.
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
            // Reading the flag under the same lock as the writers gives a consistent answer if
            // another thread calls invalidateAll.
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // No view is updated; the layout has no variables to push.
        mDirtyFlags = 0;
    }
  }

}
