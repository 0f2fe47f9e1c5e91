/*
 * Base binding for the chat bubble layout. It holds a single view in a final field set by the
 * constructor and builds itself through DataBindingUtil.inflate.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

/**
 * The base class; subclasses implement the specific layouts.
 */
public abstract class SingleViewBase extends ViewDataBinding {
  public static final int layoutVersion = 0;

    /**
     * This is the only view the binding exposes.
     */
    public final B2 headerView;



  public SingleViewBase(Object bindingComponent, View root, B2 headerView) {
    super(root, 0, bindingComponent);
    this.headerView = (B2) headerView;
  }

    /**
     * Returns a detached view with no parent, so the caller must attach it.
     */
    public static SingleViewBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleViewBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return cast throws ClassCastException if this layout's binding is not a
        // SingleViewBase.
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.chat_bubble, root, attachToRoot);
    }
}
