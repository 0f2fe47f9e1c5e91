/*
 * Binds the receive screen: a CoordinatorLayout root at slot 0 with an app bar, screen header,
 * swipe-refresh layout and recycler view at slots 1 to 4. The root, recycler, refresh layout and
 * header are passed to ListScreenBase, and the app bar is only cast. After tagging, k() sets the
 * dirty flag to 1, and f() and i() clear and test it under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solsario.app.R;
import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.ScreenHeader;

public final class ReceiveBinding extends ListScreenBase {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appBar, 1);
        viewIdMap.put(R.id.screenHeader, 2);
        viewIdMap.put(R.id.receiveSwipeRefreshLayout, 3);
        viewIdMap.put(R.id.receiveRecyclerView, 4);
    }

    public ReceiveBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // 5 is the root slot plus the four IDs in viewIdMap.
        this(bindingComponent, root, m(bindingComponent, root, 5, null,
                viewIdMap));
    }

    // Maps the layout once and hands the views to the base class
    private ReceiveBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (SolsarioRecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3], (ScreenHeader) bindings[2]);
        // The app bar has no base field; this cast only checks the view's type.
        AppBarLayout appBar = (AppBarLayout) bindings[1];

        // Clears the plain tag through the coordinatorLayout field once the base constructor has
        // returned.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        k();
    }


    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        o();
    }
}
