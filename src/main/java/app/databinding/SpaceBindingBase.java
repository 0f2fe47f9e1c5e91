package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only view is a Space, kept in spacer.
 */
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
}
