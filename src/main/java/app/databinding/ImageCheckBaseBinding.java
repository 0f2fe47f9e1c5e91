/*
 * Abstract base whose inflate methods load view_add_button_chip_list_item through DataBindingUtil.
 * The binding built for that layout must extend this class, since the result is returned as this
 * type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the single-ImageView binding; takes root first and bindingComponent second. */
public abstract class ImageCheckBaseBinding extends ViewDataBinding {

    public ImageCheckBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
    public static ImageCheckBaseBinding inflate(LayoutInflater inflater) {
        // Builds a detached view: no parent, and not attached to one.
        return inflate(inflater, null, false);
    }

    public static ImageCheckBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_add_button_chip_list_item, root, attachToRoot);
    }
}
