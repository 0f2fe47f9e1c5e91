/*
 * Concrete profile binding: seven ids map to slots 1 to 7, mapBindings fills an eight-slot array
 * from the root, and the constructor casts each slot into ProfileBinding's fields. The dirty flag
 * records whether a rebind is pending, which executeBindings clears without binding values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.solsario.app.styles.views.ActionLine;

public final class ProfileBindingImpl extends ProfileBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slots in order: profilePhoto 1, fullName 2, ziiname 3, phoneNumber 4, email 5,
        // closeAccount 6, mediaDeletateFragmentContainer 7.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.profilePhoto, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.fullName, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.ziiname, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.phoneNumber, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.email, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.closeAccount, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.mediaDeletateFragmentContainer, ++index);
    }

    public long dirtyFlags = -1;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root plus seven mapped views; a new id in the map needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical-looking order, not slot order.
        // closeAccountLine comes from slot 6, emailLine from 5, fullNameLine from 2, the container
        // from 7, phoneNumberLine from 4, profilePhotoLine from 1 and ziinameLine from 3. The root
        // at slot 0 must be a NestedScrollView, or the cast below throws.
        super(bindingComponent, root, (ActionLine) bindings[6], (ActionLine) bindings[5], (ActionLine) bindings[2],
                (FragmentContainerView) bindings[7], (ActionLine) bindings[4], (ActionLine) bindings[1],
                (ActionLine) bindings[3]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag.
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
