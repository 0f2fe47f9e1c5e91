/*
 * Holds the shared views of a list screen: a coordinator, a SolsarioRecyclerView, a swipe refresh
 * layout and a ScreenHeader, set once by a subclass. It has no inflate method of its own.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.ScreenHeader;

public abstract class ListScreenBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CoordinatorLayout coordinatorLayout;
    public final SolsarioRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ScreenHeader screenHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListScreenBase(Object _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout, SolsarioRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ScreenHeader screenHeader) {
        // Fields are assigned after super returns, so they are still null while the
        // ViewDataBinding constructor runs.
        super(_root, 0, _bindingComponent);

        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.screenHeader = screenHeader;
    }

}
