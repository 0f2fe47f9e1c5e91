/*
 * Binds the about screen's layout to LinkRowsBaseBinding without any data variables. The public
 * constructor maps the view tree once into a six-slot array, and the private one passes the
 * content layout, three LinkRow views and the progress bar to the base class. It then tags the
 * root and marks the binding dirty. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.LinkRow;

public final class AboutScreenBindingImpl extends LinkRowsBaseBinding {
    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.solsario.app.R.id.contentLayout, 1);
        VIEW_ID_MAP.put(com.solsario.app.R.id.linkAboutUs, 2);
        VIEW_ID_MAP.put(com.solsario.app.R.id.linkPrivacyPolicy, 3);
        VIEW_ID_MAP.put(com.solsario.app.R.id.linkTermConditions, 4);
        VIEW_ID_MAP.put(com.solsario.app.R.id.progressView, 5);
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

    public AboutScreenBindingImpl(DataBindingComponent c,
            View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 6, null, VIEW_ID_MAP));
    }

    // Receives the views mapped once by the public constructor.
    private AboutScreenBindingImpl(DataBindingComponent c,
            View root, Object[] bindings) {
        // Slots 1 to 5 go to the base class in map order: content layout, about us, privacy
        // policy, terms, progress view.
        super(c, root, (LinearLayoutCompat) bindings[1],
			(LinkRow) bindings[2],
			(LinkRow) bindings[3],
			(LinkRow) bindings[4],
			(ProgressBar) bindings[5]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
