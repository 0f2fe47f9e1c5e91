/*
 * Base binding for a row with a LinearLayout container and two views, a left one and a right one.
 * It stores all three in final fields set once by the constructor, and inflates the layout through
 * DataBindingUtil, with or without a parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class SplitRowBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    public final LinearLayout containerLayout;


    public final B2 leftView;


    public final B2 rightView;



  /**
   * Unlike the other bases, bindingComponent comes last here, so subclass calls must pass it after
   * the views.
   */
  public SplitRowBase(View root, LinearLayout containerLayout, B2 leftView, B2 rightView, Object bindingComponent) {
    super(root, 0, bindingComponent);
    this.containerLayout = (LinearLayout) containerLayout;
    this.leftView = (B2) leftView;
    this.rightView = (B2) rightView;
  }

    /**
     * The row comes back detached, with no parent layout params.
     */
    public static SplitRowBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplitRowBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A binding for this layout that is not a SplitRowBase makes the return cast throw
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.suggested_ziiname, root, attachToRoot);
    }
}
