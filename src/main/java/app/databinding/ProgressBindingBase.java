/*
 * Abstract binding that stores a TextView label and a CircularProgressIndicator in final fields
 * and passes the root and component on to ViewDataBinding; it offers no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final TextView label;

  public final CircularProgressIndicator progressIndicator;

  static {
    ZERO = 0;
  }

  public ProgressBindingBase(Object _bindingComponent, View _root,
      TextView label, CircularProgressIndicator progressIndicator) {
    super(_root, 0, _bindingComponent);
    this.label = label;
    this.progressIndicator = progressIndicator;
  }
}
