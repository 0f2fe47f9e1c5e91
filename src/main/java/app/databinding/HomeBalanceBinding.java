/*
 * Binds the home balance layout, which includes layout_home_toolbar as a nested
 * BalanceToolbarBinding, and chains that nested binding into its own flag handling. k() sets this
 * binding's flags to 0x2 and then calls the nested k(). i() is true if either binding reports set
 * flags. f() zeroes its own flags before calling g() on the nested one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.BalanceViewLegacy;

public final class HomeBalanceBinding extends HomeBalanceBase {

    /**
     * Sized to the four slots passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here match the casts in the constructor: 1 is the inner MotionLayout
        // and 2 is the BalanceToolbarBinding.
        sIncludes.a(1, new int[]{2}, new int[]{com.solsario.app.R.layout.layout_home_toolbar}, new String[]{"layout_home_toolbar"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.toolbarBalanceBig, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBalanceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeBalanceBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (BalanceViewLegacy) bindings[3], (MotionLayout) bindings[0], (MotionLayout) bindings[1], (BalanceToolbarBinding) bindings[2]);
        BalanceViewLegacy balanceView = (BalanceViewLegacy) bindings[3];
        MotionLayout motionOuter = (MotionLayout) bindings[0];
        MotionLayout motionInner = (MotionLayout) bindings[1];
        BalanceToolbarBinding toolbarInclude = (BalanceToolbarBinding) bindings[2];
        motionOuter.setTag(null);
        motionInner.setTag(null);
        // Only this assignment checks for null. f(), i() and k() call into toolbarInclude
        // directly, so they need it non-null.
        if (this.toolbarInclude != null) {
            this.toolbarInclude.k = this;
        }
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbarInclude.g();
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the nested binding is queried without this
        // monitor held.
        if (toolbarInclude.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.toolbarInclude.k();
        o();
    }

}
