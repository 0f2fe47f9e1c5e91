/*
 * Abstract binding that keeps an Avatar and a header view in final fields, which subclasses fill
 * from their mapped hierarchy. Its static inflate builds the binding for the
 * view_user_chip_list_item layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.Avatar;
import com.solsario.app.styles.views.B2;

public abstract class AvatarBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final Avatar avatar;

  public final B2 headerView;

  static {
    ZERO = 0;
  }

  public AvatarBindingBase(Object _bindingComponent, View _root,
      Avatar avatar, B2 headerView) {
    super(_root, 0, _bindingComponent);
    this.avatar = avatar;
    this.headerView = headerView;
  }

    /**
     * Returns the binding DataBindingUtil creates for that layout; with attachToRoot true the
     * inflated view is added to root.
     */
    public static AvatarBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_user_chip_list_item, root, attachToRoot);
    }
}
