/*
 * Abstract binding that holds the Space root of view_spacer_list_item and inflates that layout
 * through DataBindingUtil, either detached or into a given parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class SpaceBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final Space spacer;

  static {
    ZERO = 0;
  }

  public SpaceBindingBase(Object _bindingComponent, View _root,
      Space spacer) {
    super(_root, 0, _bindingComponent);
    this.spacer = spacer;
  }
    /**
     * Equivalent to a null parent with no attachment, so the view gets no parent layout params.
     */
    public static SpaceBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast succeeds only if the binding created for this layout is a SpaceBindingBase.
     */
    public static SpaceBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_spacer_list_item, root, attachToRoot);
    }
}
