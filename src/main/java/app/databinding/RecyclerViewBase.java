/*
 * Base binding for the contact detail list. It keeps one SolsarioRecyclerView in a final field set
 * once by the constructor and provides a static inflate through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class RecyclerViewBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    /**
     * Final and assigned only in the constructor, so it keeps referring to the view found at
     * inflation.
     */
    public final SolsarioRecyclerView recyclerView;



  /**
   * The list is stored as passed; if the subclass finds no list, the field is null.
   */
  public RecyclerViewBase(Object bindingComponent, View root, SolsarioRecyclerView recyclerView) {
    super(root, 0, bindingComponent);
    this.recyclerView = (SolsarioRecyclerView) recyclerView;
  }

  /** The contact detail screen's list (fragment_contact_detail, bound by RecyclerViewBinding). */
  public static RecyclerViewBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // If the layout's registered binding is not a RecyclerViewBase, the return cast throws
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_contact_detail, root, attachToRoot);
  }

}
