/*
 * Abstract binding that stores the layout's root ConstraintLayout in a final field for subclasses
 * and offers no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ConstraintBindingBase(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_root, 0, _bindingComponent);
    this.rootLayout = rootLayout;
  }
}
