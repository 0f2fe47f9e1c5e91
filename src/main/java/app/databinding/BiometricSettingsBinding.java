/*
 * Concrete binding for a ScrollView-rooted screen with a change-PIN action line, a text view and a
 * biometric switch. mapBindings fills a four-slot array from VIEW_IDS, and the switch and action
 * line go to SwitchLineBindingBase. The constructor then tags the root with this binding and
 * schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solsario.app.R;
import com.solsario.app.styles.views.ActionLine;
import com.solsario.app.styles.views.B1;

public final class BiometricSettingsBinding extends SwitchLineBindingBase  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.changePin, 1);
    VIEW_IDS.put(R.id.changeText, 2);
    VIEW_IDS.put(R.id.biometricSwitch, 3);
  }
  public long dirtyFlags = -1L;

  public BiometricSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // Size 4 covers the root in slot 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private BiometricSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor, switch first and then action line, not slot order.
    super(bindingComponent, root, (SwitchMaterial) bindings[3], (ActionLine) bindings[1]);
    // Type check on a view the base binding does not keep
    B1 changeText = (B1) bindings[2];
    ((ScrollView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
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
    // Written under the lock because hasPendingBindings may read the flag from another thread.
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
