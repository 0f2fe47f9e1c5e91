/*
 * Concrete editable-field binding: three ids map to slots 1 to 3, mapBindings fills a four-slot
 * array from the root, and the constructor casts each slot into EditFieldBinding. The dirty flag
 * only tracks pending rebinds, which executeBindings clears without binding values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import com.solsario.app.styles.views.B1;
import com.solsario.app.styles.views.B2;

public final class EditFieldBindingImpl extends EditFieldBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Header gets slot 1, the input text field slot 2 and the edit button slot 3; slot 0 stays
        // for the root.
        int index = 0;
                viewIdIndexes.put(com.solsario.app.R.id.header, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.inputTextField, ++index);
                viewIdIndexes.put(com.solsario.app.R.id.editButton, ++index);
    }

    public long dirtyFlags = -1;

    public EditFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private EditFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit button comes from slot 3 first because the base constructor lists it first; the
        // header is slot 1 and the input slot 2. The root at slot 0 must be a RelativeLayout, or
        // the cast below throws ClassCastException.
        super(bindingComponent, root, (AppCompatImageButton) bindings[3], (B2) bindings[1], (B1) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to the root so it can be fetched back from the view.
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
