/*
 * Binding for the intro screen rooted in a CoordinatorLayout with a VideoView, a cover view, a
 * gradient view, a skip container and its button, and a fragment container. The six ids fill slots
 * 1 to 6 of a seven-slot array, and every one of those views is handed to IntroVideoBindingBase.
 * Because nothing is bound later, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.solsario.app.R;
import com.solsario.app.styles.views.CallToActionButton;

public final class IntroVideoBinding extends IntroVideoBindingBase  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.introVideoView, 1);
    VIEW_IDS.put(R.id.cover, 2);
    VIEW_IDS.put(R.id.videoGradient, 3);
    VIEW_IDS.put(R.id.skipContainer, 4);
    VIEW_IDS.put(R.id.skip, 5);
    VIEW_IDS.put(R.id.bottomSheetFragment, 6);
  }
  /**
   * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;

  public IntroVideoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private IntroVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base signature: 6 fragment container, 2 cover, 1 video, 5
    // skip button, 4 skip container, 3 gradient. Cover and gradient are both plain View casts, so
    // swapping them would compile.
    super(bindingComponent, root, (FragmentContainerView) bindings[6], (View) bindings[2], (VideoView) bindings[1], (CallToActionButton) bindings[5], (FrameLayout) bindings[4], (View) bindings[3]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
