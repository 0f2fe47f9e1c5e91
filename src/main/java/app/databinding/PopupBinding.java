/*
 * Binds a layout to PopupBaseBinding. mapBindings fills five slots: slot 0 is the ConstraintLayout
 * root and slots 1 to 4 are the popupTitle, popupSubtitle, learnMoreButton and dismissButton ids
 * in viewIds. The private constructor passes them up in the superclass's order, clears the root's
 * tag through the rootLayout field, stores this binding on the root and calls k. f, i and k share
 * dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H3;

public final class PopupBinding extends PopupBaseBinding {
    public static final SparseIntArray viewIds;
    
    public long dirtyFlags = -1L;
    
    public PopupBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, PopupBinding.viewIds));
    
    }

    
    private PopupBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order passed up: root (0), dismissButton (4), learnMoreButton (3), popupSubtitle (2),
        // popupTitle (1).
        super(bindingComponent, root, (ConstraintLayout)bindings[0], (AppCompatImageButton)bindings[4], (CallToActionButton)bindings[3], (B2)bindings[2], (H3)bindings[1]);
        this.rootLayout.setTag((Object)null);
        root.setTag(R.ViewIds.dataBinding, (Object)this);
        this.k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.o();
    }

    static {
        viewIds = new SparseIntArray();
        PopupBinding.viewIds.put(R.ViewIds.popupTitle, 1);
        PopupBinding.viewIds.put(R.ViewIds.popupSubtitle, 2);
        PopupBinding.viewIds.put(R.ViewIds.learnMoreButton, 3);
        PopupBinding.viewIds.put(R.ViewIds.dismissButton, 4);
    }
}
