/*
 * Base binding for the GIF search layout. It holds the coordinator root, the list and the search
 * field in final fields set once by the constructor. Two static inflate overloads build it through
 * DataBindingUtil; the one-argument form creates a view with no parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class GifSearchBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    public final CoordinatorLayout coordinatorLayout;


    public final SolsarioRecyclerView recyclerView;


    public final AppCompatEditText searchField;



  public GifSearchBase(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, SolsarioRecyclerView recyclerView, AppCompatEditText searchField) {
    super(root, 0, bindingComponent);
    this.coordinatorLayout = (CoordinatorLayout) coordinatorLayout;
    this.recyclerView = (SolsarioRecyclerView) recyclerView;
    this.searchField = (AppCompatEditText) searchField;
  }

    /**
     * Passing null and false leaves the view detached and without parent layout params, so the
     * caller must add it to a hierarchy.
     */
    public static GifSearchBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GifSearchBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // If the binding registered for this layout is not a GifSearchBase, the return cast throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_gif, root, attachToRoot);
    }
}
