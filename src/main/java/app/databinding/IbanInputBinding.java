/*
 * Binding for an IBAN entry layout rooted in a LinearLayoutCompat with a text field, a leading
 * container, a country-code text, a back button and a continue button. The five ids fill slots 1
 * to 5 of a six-slot array. Back, continue and the text field go to TextFieldBaseBinding, and the
 * other two views are only type-checked. After the root is tagged, invalidateAll marks the binding
 * dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.R;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.TextFieldOutlined;

public final class IbanInputBinding extends TextFieldBaseBinding  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.ibanText, 1);
    VIEW_IDS.put(R.id.leading, 2);
    VIEW_IDS.put(R.id.countryCode, 3);
    VIEW_IDS.put(R.id.back, 4);
    VIEW_IDS.put(R.id.continueBtn, 5);
  }
  public long dirtyFlags = -1L;

  public IbanInputBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }

  private IbanInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is back, continue, text field, so slots 4, 5 and 1 are passed in that order.
    super(bindingComponent, root, (AppCompatImageButton) bindings[4], (CallToActionButton) bindings[5], (TextFieldOutlined) bindings[1]);
    // Type checks on views the base binding does not keep
    B1 countryCode = (B1) bindings[3];
    LinearLayout leading = (LinearLayout) bindings[2];
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 1, so hasPendingBindings stays true until the scheduled executeBindings
    // clears it.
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
