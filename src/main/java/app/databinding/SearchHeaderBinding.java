/*
 * Wraps a search header layout. The six-slot view array is cast into the four views
 * ImageRowBinding takes, the LinearLayout root in slot 0 has its tag cleared, and the root view is
 * tagged with this binding. k() ends construction with mDirtyFlags at 1, and f() must run before
 * i() returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.H3;

public final class SearchHeaderBinding extends ImageRowBinding   {

    /**
     * Slots 1 to 5 come from these ids; slot 0, the root layout, has no entry, which is why the
     * count below is 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.search, 1);
        sViewsWithIds.put(com.solsario.app.R.id.headerContainer, 2);
        sViewsWithIds.put(com.solsario.app.R.id.header, 3);
        sViewsWithIds.put(com.solsario.app.R.id.badge, 4);
        sViewsWithIds.put(com.solsario.app.R.id.subHeader, 5);
    }

    public SearchHeaderBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SearchHeaderBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Passed in superclass order: badge (4), header (3), search (1), subHeader (5).
        // headerContainer in slot 2 is not passed on.
        super(bindingComponent, root
            , (B2) bindings[4]
            , (H3) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (B3) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
