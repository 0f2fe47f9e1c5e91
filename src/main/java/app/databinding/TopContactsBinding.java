/*
 * Binds a FrameLayout and one RecyclerView, topContactsSectionList at slot 1, and passes only the
 * list to RecyclerBase. The flag word starts as all ones, is set to 0x1 by k() in the constructor
 * and is zeroed by f().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class TopContactsBinding extends RecyclerBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.solsario.app.R.id.topContactsSectionList, 1);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TopContactsBinding(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: 0 for the FrameLayout and 1 for the id listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TopContactsBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        RecyclerView sectionContacts = (RecyclerView) bindings[1];
        FrameLayout section = (FrameLayout) bindings[0];
        section.setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped: the initial -1L becomes 0x1.
            mDirtyFlags = 0x1L;
        }
        o();
    }

}
