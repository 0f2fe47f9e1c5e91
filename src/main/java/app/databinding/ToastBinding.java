/*
 * Binds the toast layout into the AnimatedStatusBinding base. mapBindings walks a FrameLayout root
 * into six slots: the root at 0 and the container, image, animation, header and description at 1
 * to 5. The private constructor casts slots 1 to 5 into the base constructor, tags the root and
 * queues a pass. With no bound variables, the pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H4;

public final class ToastBinding extends AnimatedStatusBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // The container at 1 is a ConstraintLayout, separate from the FrameLayout root in slot 0.
    viewIndexMap.put(com.solsario.app.R.id.toastContainer, 1);
    viewIndexMap.put(com.solsario.app.R.id.toastImage, 2);
    viewIndexMap.put(com.solsario.app.R.id.toastLottieAnimation, 3);
    viewIndexMap.put(com.solsario.app.R.id.toastHeader, 4);
    viewIndexMap.put(com.solsario.app.R.id.toastDescription, 5);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public ToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots hold the root plus the five mapped ids; the count must grow with the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
  }

  private ToastBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base's: container (1), description (5), header (4), image (2), then
    // animation (3).
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (B2) bindings[5], (H4) bindings[4],
        (ImageView) bindings[2], (LottieAnimationView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets a binding lookup on the root return this instance instead of creating another.
    root.setTag(com.solsario.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    // The pass runs later, so callers that need views updated at once must execute pending
    // bindings themselves.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            // Every non-zero value, including the initial -1, counts as pending.
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // No view changes here; the toast's views are set directly through the base fields.
        mDirtyFlags = 0;
    }
  }

}
