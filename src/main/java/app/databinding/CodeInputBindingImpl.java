/*
 * Builds CodeInputBinding2 from the verification_code_input layout. One mapBindings pass fills
 * four slots, with slot 0 holding the root LinearLayoutCompat and slots 1 to 3 filled by id. The
 * private constructor casts slots 2, 1 and 3 to the container, input and error views. It then tags
 * the root with this binding and marks it dirty; executeBindings has nothing to bind and only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

public final class CodeInputBindingImpl extends CodeInputBinding2 {
    public long dirtyFlags = -1L;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.solsario.app.R.id.codeInput, 1);
        VIEW_ID_MAP.put(com.solsario.app.R.id.codeBoxContainer, 2);
        VIEW_ID_MAP.put(com.solsario.app.R.id.error, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public CodeInputBindingImpl(DataBindingComponent c,
            View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 4, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private CodeInputBindingImpl(DataBindingComponent c,
            View root, Object[] bindings) {
        // Slot 2 holds the ConstraintLayout, so it comes first to fit the base constructor's
        // parameter order.
        super(c, root, (ConstraintLayout) bindings[2],
			(AppCompatEditText) bindings[1],
			(B2) bindings[3]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        // Sets the flag and requests a rebind, so executeBindings is scheduled after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
