/*
 * Holds a RelativeLayout root and one label view for a subclass to supply, and inflates
 * view_label_list_item through DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;

public abstract class LabelBindingBase extends ViewDataBinding {
    public static final int bindingIndex = 0;
    public final B1 labelView;
    public final RelativeLayout rootLayout;

    /**
     * The layout comes before the label in the parameters, and LabelBinding passes slots 0 and 1
     * in that order.
     */
    public LabelBindingBase(Object bindingComponent, View root, RelativeLayout rootLayout, B1 labelView) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.labelView = labelView;
    }
    public static LabelBindingBase inflate(LayoutInflater inflater) {
        // Shortcut for a detached inflate, with no parent and no attach.
        return inflate(inflater, null, false);
    }

    public static LabelBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_label_list_item, root, attachToRoot);
    }
}
