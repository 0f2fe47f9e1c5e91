/*
 * Holds a title view and a caption view from view_error_list_item and inflates that layout through
 * DataBindingUtil, either detached or under a given parent.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.H4;

public abstract class TitledButtonBindingBase extends ViewDataBinding {
    public final B2 titleView;

    public final H4 captionView;

    public TitledButtonBindingBase(Object bindingComponent, View root_, B2 titleView, 
    									H4 captionView) {
        super(root_, 0, bindingComponent);
        this.titleView = titleView;
        this.captionView = captionView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the caller adds the root
     * view itself.
     */
    public static TitledButtonBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToRoot is true the new view is added to root; the result is cast to this type, so
     * the layout must be bound to a subclass of TitledButtonBindingBase.
     */
    public static TitledButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_error_list_item, root, attachToRoot);
    }
}
