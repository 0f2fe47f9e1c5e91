/*
 * Abstract binding for the fragment_pay layout that keeps the coordinator, a list view, its
 * SwipeRefreshLayout and a ScreenHeader in final fields. Subclasses map the views and pass them
 * in. The two inflate overloads delegate to DataBindingUtil, and the short one uses no parent and
 * does not attach.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.ScreenHeader;

public abstract class PayListBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final CoordinatorLayout coordinator;

  public final SolsarioRecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final ScreenHeader screenHeader;

  static {
    ZERO = 0;
  }

  public PayListBindingBase(Object _bindingComponent, View _root,
      CoordinatorLayout coordinator, SolsarioRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      ScreenHeader screenHeader) {
    super(_root, 0, _bindingComponent);
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.screenHeader = screenHeader;
  }
    /**
     * The view comes back detached and without parent layout params, so the caller must add it to
     * a hierarchy itself.
     */
    public static PayListBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The binding's root is added to root only when attachToRoot is true.
     */
    public static PayListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_pay, root, attachToRoot);
    }
}
