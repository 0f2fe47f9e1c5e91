/*
 * Binds the home screen. mapBindings fills six slots from the root, the ids below and an included
 * layout_home_toolbar_container, and the constructor hands all six to HomeLayoutBase. Its flag
 * methods chain into the included HomeBalanceBase: k() sets 0x2 here and calls the included k(),
 * i() reports set flags here or there, and f() zeroes flags here and calls g() there. When the
 * included binding is a HomeBalanceBinding, one k() here also reaches that binding's toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;

public final class HomeBinding extends HomeLayoutBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.a(0, new int[]{1}, new int[]{com.solsario.app.R.layout.layout_home_toolbar_container}, new String[]{"layout_home_toolbar_container"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.homeSwipeRefreshLayout, 2);
        sViewsWithIds.put(com.solsario.app.R.id.recyclerView, 3);
        sViewsWithIds.put(com.solsario.app.R.id.appBar, 4);
        // fakeToolbar fills slot 5, which the constructor casts to CollapsingToolbarLayout for the
        // collapsingToolbar field.
        sViewsWithIds.put(com.solsario.app.R.id.fakeToolbar, 5);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The argument order is slots 4, 5, 0, 2, 3 and 1. Each cast must match the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, (AppBarLayout) bindings[4], (CollapsingToolbarLayout) bindings[5], (CoordinatorLayout) bindings[0], (SwipeRefreshLayout) bindings[2], (SolsarioRecyclerView) bindings[3], (HomeBalanceBase) bindings[1]);
        AppBarLayout appBar = (AppBarLayout) bindings[4];
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[5];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[2];
        SolsarioRecyclerView recyclerView = (SolsarioRecyclerView) bindings[3];
        HomeBalanceBase toolbarInclude = (HomeBalanceBase) bindings[1];
        coordinatorLayout.setTag(null);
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
        // Example: with this flag word at 0, the result depends only on the included binding's
        // i().
        if (toolbarInclude.i()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // Uses 0x2, where the bindings without an include use 0x1.
            mDirtyFlags = 0x2L;
        }
        this.toolbarInclude.k();
        o();
    }

}
