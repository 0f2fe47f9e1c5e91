/*
 * Binds a contact row layout of eight slots, with no included layouts, to AvatarBindingBase2: the
 * root LinearLayout from slot 0 and seven child views mapped by id. Construction clears the
 * container's tag, stores the binding on the root, and sets dirtyFlags through k(). i() and f()
 * then read and clear that flag under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H1;

public final class ContactItemBinding extends AvatarBindingBase2 {

    /**
     * Maps ids to slots 1 to 7; slot 0, the root LinearLayout, has no entry.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdsMap.put(com.solsario.app.R.id.imageButton, 1);
        viewIdsMap.put(com.solsario.app.R.id.date, 2);
        viewIdsMap.put(com.solsario.app.R.id.avatar, 3);
        viewIdsMap.put(com.solsario.app.R.id.header, 4);
        viewIdsMap.put(com.solsario.app.R.id.subHeader, 5);
        viewIdsMap.put(com.solsario.app.R.id.description, 6);
        viewIdsMap.put(com.solsario.app.R.id.descriptionWithAction, 7);
    }

    public ContactItemBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 8, null, viewIdsMap));
    }
    private ContactItemBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 3 (avatar) comes first
        // and slot 0 (root) comes sixth. The three B2 slots (2, 6 and 7) could be reordered
        // without a compile error.
        super(bindingComponent, root
                , (Avatar) bindings[3]
                , (B2) bindings[2]
                , (B2) bindings[6]
                , (B2) bindings[7]
                , (H1) bindings[4]
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (B1) bindings[5]
                );
        this.container.setTag(null);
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
            // Any nonzero value makes i() report true until f() sets it back to 0.
            this.dirtyFlags = 1;
        }
        o();
    }

}
