package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class RecyclerViewBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    public final SolsarioRecyclerView recyclerView;



  /**
   * The list field is final and set only here; subclasses pass the view from their binding array.
   */
  public RecyclerViewBase(Object bindingComponent, View root, SolsarioRecyclerView recyclerView) {
    super(root, 0, bindingComponent);
    this.recyclerView = (SolsarioRecyclerView) recyclerView;
  }

}
