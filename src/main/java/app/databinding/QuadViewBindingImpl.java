/*
 * Builds QuadViewBinding for a layout with several top-level views. The public constructor maps
 * the root array once with no id map. The private constructor takes the four slots in order,
 * clears the binding tag on each, tags the roots with this binding and marks it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QuadViewBindingImpl extends QuadViewBinding {
    public long dirtyFlags = -1L;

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

    public QuadViewBindingImpl(DataBindingComponent c,
            View[] views) {
        // Without an id map, only views that carry binding tags fill the four slots.
        this(c, views, ViewDataBinding.mapBindings(c, views, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private QuadViewBindingImpl(DataBindingComponent c,
            View[] views, Object[] bindings) {
        // The first top-level view serves as the binding's root.
        super(c, views[0], (View) bindings[0],
			(View) bindings[1],
			(View) bindings[2],
			(View) bindings[3]);

        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
