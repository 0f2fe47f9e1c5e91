/*
 * Binding for an onboarding layout rooted in a LinearLayout. It holds a title, a description, a
 * name input, a ComposeView input, a label and list of suggested usernames, and back and next
 * buttons. Eight ids fill slots 1 to 8 of a nine-slot array, and all nine views, including the
 * root as contentLayout, go to OnboardingBaseBinding. After mapping, the root's tag is cleared,
 * the binding is registered on the root and a first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solsario.app.R;
import com.solsario.app.features.onboarding.views.ZiinameInput;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

public final class ZiinameBinding extends OnboardingBaseBinding  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(com.ixrerex.nv.R.id.title, 1);
    VIEW_IDS.put(R.id.description, 2);
    VIEW_IDS.put(R.id.ziinameInput, 3);
    VIEW_IDS.put(R.id.businessZiinameInputView, 4);
    VIEW_IDS.put(R.id.suggestedUsernamesLabel, 5);
    VIEW_IDS.put(R.id.suggestedUsernamesList, 6);
    VIEW_IDS.put(R.id.back, 7);
    VIEW_IDS.put(R.id.next, 8);
  }
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  public ZiinameBinding(DataBindingComponent bindingComponent, View root) {
    // Size 9 covers the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private ZiinameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base signature rather than slot order: 7 back, 4 compose input, 2
    // description, 8 next, 0 root, 5 label, 6 list, 1 title, 3 name input. The two B2 casts, from
    // slots 2 and 5, could be swapped without a compile error.
    super(bindingComponent, root, (AppCompatImageButton) bindings[7], (ComposeView) bindings[4], (B2) bindings[2], (CallToActionButton) bindings[8], (LinearLayout) bindings[0], (B2) bindings[5], (RecyclerView) bindings[6], (H2) bindings[1], (ZiinameInput) bindings[3]);
    // contentLayout is the root, so this clears the tag mapBindings read from it.
    this.contentLayout.setTag(null);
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
