/*
 * Abstract binding that keeps a header, a RecyclerView and the root ConstraintLayout container in
 * final fields. The constructor takes header, container, then list, which differs from the field
 * order, so subclasses must pass the views in that sequence. The static inflate builds the binding
 * from view_transfer_requests_list_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsario.app.styles.views.HeaderWithSearchButton;

public abstract class RequestListBindingBase extends ViewDataBinding {
  public static final int ZERO;

  public final HeaderWithSearchButton requestHeader;

  public final RecyclerView transferRequestList;

  public final ConstraintLayout container;

  static {
    ZERO = 0;
  }

  public RequestListBindingBase(Object _bindingComponent, View _root,
      HeaderWithSearchButton requestHeader, ConstraintLayout container,
      RecyclerView transferRequestList) {
    super(_root, 0, _bindingComponent);
    this.requestHeader = requestHeader;
    this.container = container;
    this.transferRequestList = transferRequestList;
  }

  /**
   * Returns the binding DataBindingUtil creates for that layout, cast through the generic return
   * type.
   */
  public static RequestListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_transfer_requests_list_item, root, attachToRoot);
  }
}
