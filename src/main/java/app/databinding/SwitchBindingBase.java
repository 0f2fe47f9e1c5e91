/*
 * Abstract binding that holds one SwitchMaterial and inflates the view_switch_list_item layout
 * through DataBindingUtil. The one-argument inflate passes no parent and does not attach.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final SwitchMaterial switchView;

  static {
    ZERO = 0;
  }

  public SwitchBindingBase(Object _bindingComponent, View _root,
      SwitchMaterial switchView) {
    super(_root, 0, _bindingComponent);
    this.switchView = switchView;
  }
    public static SwitchBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The result type comes from the binding created for the layout; it must be this class or a
     * subclass, or the cast throws ClassCastException.
     */
    public static SwitchBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_switch_list_item, root, attachToRoot);
    }
}
