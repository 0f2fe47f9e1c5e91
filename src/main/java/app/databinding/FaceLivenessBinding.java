/*
 * Binds the face liveness layout into the FaceCaptureBinding base. mapBindings fills three slots:
 * the ConstraintLayout root at 0, the liveness view at 1 and a ProgressBar at 2. The private
 * constructor hands slots 1 and 2 to the base, tags the root, and schedules a pass whose only
 * effect is to clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenvabex.mfl.face.MFLView;

public final class FaceLivenessBinding extends FaceCaptureBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Slot numbers must match the casts in the private constructor: 1 is cast to MFLView and 2 to
    // ProgressBar.
    viewIndexMap.put(com.solsario.app.R.id.faceLivenessView, 1);
    viewIndexMap.put(com.solsario.app.R.id.progressView, 2);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public FaceLivenessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots cover the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private FaceLivenessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view missing from the layout leaves its slot null, and null passes the cast, so the base
    // field is simply null.
    super(bindingComponent, root, (MFLView) bindings[1], (ProgressBar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    // Setting the flag before requesting the rebind means a concurrent hasPendingBindings already
    // sees pending work.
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
        // The lock guards the flag against a concurrent invalidateAll.
        mDirtyFlags = 0;
    }
  }

}
