/*
 * Concrete contact-row binding that maps four ids to array slots and casts the slots into
 * ContactBinding's fields. The root layout fills slot 0 and becomes the layout field. The dirty
 * flag only records whether a rebind is pending, because executeBindings binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public final class ContactBindingImpl extends ContactBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slots follow insertion order from 1: avatar 1, title 2, subtitle 3, invite button 4.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.contactAvatar, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.contactTitle, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.contactSubtitle, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.inviteButton, ++index);
    }

    public long dirtyFlags = -1;

    public ContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the four mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexes));
    }

    private ContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Subtitle comes from slot 3 and title from slot 2, the reverse of their order in the map,
        // to match the base constructor's parameters. If the view at slot 4 is not a B2, the cast
        // below it throws ClassCastException during construction.
        super(bindingComponent, root, (Avatar) bindings[1], (ConstraintLayout) bindings[0], (B2) bindings[3],
                (B1) bindings[2]);
        // The invite button is not kept by the base binding but is still type-checked
        B2 inviteButton = (B2) bindings[4];
        // layout is the root from slot 0, so this clears the root view's tag.
        this.layout.setTag(null);
        // Registers this binding on the root, so a later lookup from the view returns this
        // instance.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
