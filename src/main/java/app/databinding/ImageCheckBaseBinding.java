package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the single-ImageView binding; takes root first and bindingComponent second. */
public abstract class ImageCheckBaseBinding extends ViewDataBinding {

    public ImageCheckBaseBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
