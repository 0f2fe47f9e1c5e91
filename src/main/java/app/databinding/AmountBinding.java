/*
 * Binds a layout whose root is a ConstraintLayout holding an `amount` view and a `pending`
 * ImageView. The public constructor maps the view hierarchy into a three-slot array. The private
 * constructor type-checks the views, tags the root with this binding and marks it dirty. Because
 * no variables are bound, executeBindings only has to clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.R;
import com.solsario.app.styles.views.B1;

public final class AmountBinding extends ActionCardBindingBase  {
  /**
   * Maps each layout id to its slot in the bindings array; slot 0 holds the root, as its
   * ConstraintLayout cast shows.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.amount, 1);
    VIEW_IDS.put(R.id.pending, 2);
  }
  public long dirtyFlags = -1L;

  public AmountBinding(DataBindingComponent bindingComponent, View root) {
    // Size 3 covers the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
  }

  private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Type checks on views the base binding does not keep
    B1 amount = (B1) bindings[1];
    ImageView pending = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so a rebind just resets the flag and hasPendingBindings turns false.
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
    // Called outside the lock; ViewDataBinding schedules executeBindings for later rather than
    // running it here.
    requestRebind();
  }
}
