/*
 * Holds the home screen's views, from the app bar down to the list and the included balance
 * binding, and inflates fragment_home through DataBindingUtil. The fields are final and are set
 * once by the subclass constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;

public abstract class HomeLayoutBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final SolsarioRecyclerView recyclerView;
    /**
     * Typed as the abstract HomeBalanceBase, so any binding that extends it can fill this field.
     */
    public final HomeBalanceBase toolbarInclude;

    static {
        DEFAULT_VALUE = 0;
    }

    public HomeLayoutBase(Object _bindingComponent, View _root,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefresh,
            SolsarioRecyclerView recyclerView, HomeBalanceBase toolbarInclude) {
        // Passes 1 here as HomeBalanceBase does; that is the other base that holds an included
        // binding.
        super(_root, 1, _bindingComponent);

        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * There is no single-argument overload here, so callers pass the parent and attach flag. The
     * result is cast to HomeLayoutBase, so a layout bound to another type throws
     * ClassCastException.
     */
    public static HomeLayoutBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_home, root, attachToRoot);
    }
}
