/*
 * Binds the error screen layout into the ResultBinding base. mapBindings walks the root into 6
 * slots: the ConstraintLayout root at 0 and five id-mapped views at 1 to 5. The private
 * constructor casts those slots into the base constructor, tags the root with this binding and
 * schedules a first pass. Nothing is bound to variables, so each pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;
import com.solsario.app.styles.views.H4;

public final class ErrorScreenBinding extends ResultBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // The numbers here are the indices the private constructor reads. For example,
    // errorFragmentBackButton at 5 becomes the first view argument, cast to CallToActionButton.
    viewIndexMap.put(com.ixrerex.nv.R.id.image, 1);
    viewIndexMap.put(com.solsario.app.R.id.header, 2);
    viewIndexMap.put(com.ixrerex.nv.R.id.message, 3);
    viewIndexMap.put(com.solsario.app.R.id.errorFragmentBackToWalletButton, 4);
    viewIndexMap.put(com.solsario.app.R.id.errorFragmentBackButton, 5);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public ErrorScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 6 passed in must equal the highest mapped index plus one, or the map's entries overrun
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private ErrorScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base's, not slot order: slot 5 goes first, slot 4 second and slot 1
    // fourth.
    super(bindingComponent, root, (CallToActionButton) bindings[5], (H4) bindings[4], (H2) bindings[2],
        (ImageView) bindings[1], (B2) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root lets a later binding lookup on it return this instance.
    root.setTag(com.solsario.app.R.id.dataBinding, this);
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
            // The field starts at -1 and invalidateAll sets it to 1, so this is true until
            // executeBindings has run once.
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // Nothing else runs here because the layout binds no variables.
        mDirtyFlags = 0;
    }
  }

}
