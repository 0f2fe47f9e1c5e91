/*
 * Abstract binding holding a SwitchMaterial and an ActionLine in final fields, filled by
 * subclasses that map them from their layout; it has no inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solsario.app.styles.views.ActionLine;

public abstract class SwitchLineBindingBase extends ViewDataBinding {
  public final SwitchMaterial switchView;

  public final ActionLine actionLine;

  public SwitchLineBindingBase(Object _bindingComponent, View _root,
      SwitchMaterial switchView, ActionLine actionLine) {
    super(_root, 0, _bindingComponent);
    this.switchView = switchView;
    this.actionLine = actionLine;
  }
}
