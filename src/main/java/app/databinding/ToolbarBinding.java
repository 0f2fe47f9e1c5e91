/*
 * Binds a toolbar layout that has several top-level views, passed in as an array of roots, into
 * the BalanceToolbarBinding base. mapBindings walks all the roots into seven slots. The private
 * constructor casts them into the base constructor, clears the tags on five of the views, and tags
 * every root with this binding. A queued pass then only clears the dirty flag, since nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.InlineBalanceView;

public final class ToolbarBinding extends BalanceToolbarBinding {
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
    // Only slots 5 and 6 come from ids. Slots 0 to 4 have no entry here, so mapBindings fills them
    // from the binding tags the views carry in the layout.
    viewIndexMap.put(com.solsario.app.R.id.toolbarCrescentAnimation, 5);
    viewIndexMap.put(com.solsario.app.R.id.toolbarReferralBadge, 6);
  }

  // Non-zero while bindings are pending.
  public long mDirtyFlags = -1L;

  public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
    // The array form of mapBindings searches each root in turn, filling the same seven-slot array.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, viewIndexMap));
  }

  private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] is passed as the base root. Slot order differs from argument order: for
    // example, slot 3 (the avatar) is first and slot 0, a Lottie view, sixth.
    super(bindingComponent, roots[0], (Avatar) bindings[3], (InlineBalanceView) bindings[4],
        (LottieAnimationView) bindings[5], (FrameLayout) bindings[1], (FrameLayout) bindings[2],
        (LottieAnimationView) bindings[0], (ComposeView) bindings[6]);
    // These tags were what mapBindings used to find slots 0 to 4, so they are cleared once the
    // views are assigned.
    this.avatar.setTag(null);
    this.balanceView.setTag(null);
    this.crescentAnimation.setTag(null);
    this.frameLeft.setTag(null);
    this.frameRight.setTag(null);
    // Tagging each root, not just the first, lets a binding lookup from any of them find this
    // instance.
    this.setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    // Queued after all roots are tagged, so the scheduled pass sees a fully assigned binding.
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
        // The only work in a pass is this reset; hasPendingBindings is false afterwards until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }

}
