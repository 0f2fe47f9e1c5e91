package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class RecyclerBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    public final RecyclerView recyclerView;



  /**
   * Typed as a plain RecyclerView, unlike the SolsarioRecyclerView in the other list base. The field
   * is final and set once.
   */
  public RecyclerBase(Object bindingComponent, View root, RecyclerView recyclerView) {
    super(root, 0, bindingComponent);
    this.recyclerView = (RecyclerView) recyclerView;
  }

}
