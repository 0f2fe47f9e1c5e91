/*
 * Binds a dialog layout of seven slots, a root LinearLayout plus six children found by id, to
 * RadioBindingBase. Construction clears the root's tag, stores the binding on the root view, and
 * sets dirtyFlags through k(). i() and f() then read and clear that flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

public final class RadioChoiceDialogBinding extends RadioBindingBase {

    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // title comes from the com.ixrerex.nv R class, unlike the other ids here;
        // AddPaymentBinding does the same.
        viewIdsMap.put(com.ixrerex.nv.R.id.title, 1);
        viewIdsMap.put(com.solsario.app.R.id.description, 2);
        viewIdsMap.put(com.solsario.app.R.id.closingText, 3);
        viewIdsMap.put(com.solsario.app.R.id.radioGroup, 4);
        viewIdsMap.put(com.solsario.app.R.id.cancelButton, 5);
        viewIdsMap.put(com.solsario.app.R.id.proceedButton, 6);
    }

    public RadioChoiceDialogBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 7, null, viewIdsMap));
    }
    private RadioChoiceDialogBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: cancel (5), closing text
        // (3), description (2), proceed (6), radio group (4), title (1). Swapping the two
        // CallToActionButton slots still compiles but exchanges the buttons.
        super(bindingComponent, root
                , (CallToActionButton) bindings[5]
                , (B2) bindings[3]
                , (B2) bindings[2]
                , (CallToActionButton) bindings[6]
                , (RadioGroup) bindings[4]
                , (H2) bindings[1]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }

}
