/*
 * Gives subclasses one final recyclerView field that is set once in the constructor, and
 * RecyclerBinding supplies it from mapping slot 0. Like every base here except
 * MainScreenBindingBase, it passes 0 to the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;

/**
 * Base for bindings whose only view is a single SolsarioRecyclerView.
 */
public abstract class RecyclerViewBindingBase extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final SolsarioRecyclerView recyclerView;

    public RecyclerViewBindingBase(Object bindingComponent, View root, SolsarioRecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
