/*
 * Maps a five-slot layout rooted at a CoordinatorLayout into ContactsBindingBase by index. Dirty
 * state lives in one long guarded by this object's monitor: k() marks it, f() clears it and i()
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solsario.app.R;
import com.solsario.app.features.contacts.views.ContactsHeaderWithSearchField;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.H2;

public final class ContactsBinding extends ContactsBindingBase {
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.appBar, 1);
        viewIndexMap.put(R.id.screenHeader, 2);
        viewIndexMap.put(R.id.contactsHeader, 3);
        viewIndexMap.put(R.id.recyclerView, 4);
    }

    public ContactsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ContactsBindingBase takes (contactsHeader, recyclerView, headerView), so slot 3 feeds
        // contactsHeader and slot 4 feeds recyclerView. Slot 2, the screenHeader id, ends up in
        // headerView.
        super(bindingComponent, root, (ContactsHeaderWithSearchField) bindings[3], (SolsarioRecyclerView) bindings[4], (H2) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean i() {
        // Takes the same lock as k() and f(). Any nonzero value counts as dirty, so right after
        // construction (flags 1) this returns true, and after f() (flags 0) it returns false.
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
