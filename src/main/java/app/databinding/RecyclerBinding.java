/*
 * Binds a layout made of a single SolsarioRecyclerView and tracks dirty state in one long guarded
 * by this object's monitor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;

/**
 * The root view is itself the SolsarioRecyclerView, so it is the only slot.
 */
public final class RecyclerBinding extends RecyclerViewBindingBase {
    public long mDirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no id map, so only slot 0 is filled, and it is
        // cast straight to the recycler type.
        super(bindingComponent, root, (SolsarioRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the view's plain tag. The keyed dataBinding tag set on the next line is stored
        // separately, so neither call undoes the other.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
