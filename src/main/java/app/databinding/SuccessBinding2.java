/*
 * Binds a five-slot layout, a root FrameLayout plus four children found by id, to
 * CallToActionBindingBase. It then stores itself on the root and marks itself changed through k().
 * i(), f() and k() share one dirtyFlags field guarded by the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H3;

public final class SuccessBinding2 extends CallToActionBindingBase {

    /**
     * Ids map to slots 1 to 4; slot 0, the root FrameLayout, is read without an entry.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdsMap.put(com.solsario.app.R.id.successImageView, 1);
        viewIdsMap.put(com.solsario.app.R.id.success_text_1, 2);
        viewIdsMap.put(com.solsario.app.R.id.success_text_2, 3);
        viewIdsMap.put(com.solsario.app.R.id.next, 4);
    }

    public SuccessBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 5, null, viewIdsMap));
    }
    private SuccessBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass order: the next button (slot 4), then success_text_1 as
        // an H3 (slot 2), then success_text_2 as a B2 (slot 3).
        super(bindingComponent, root
                , (CallToActionButton) bindings[4]
                , (H3) bindings[2]
                , (B2) bindings[3]
                );
        ((FrameLayout) bindings[0]).setTag(null);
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
