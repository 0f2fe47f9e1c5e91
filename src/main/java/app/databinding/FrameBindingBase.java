package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
	
    /**
     * Root comes before bindingComponent here, the reverse of the view-holding bases.
     */
    public FrameBindingBase(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
