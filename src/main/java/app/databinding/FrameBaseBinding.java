/*
 * Abstract base that keeps the FrameLayout a subclass passes in. Its only inflate method loads
 * R.layout.verification_code_box through DataBindingUtil, and since there is no one-argument
 * overload, callers always choose the parent and the attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

public abstract class FrameBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameBaseBinding(Object _bindingComponent, View _root
        , android.widget.FrameLayout frameLayout
    ) {
        super(_root, 0, _bindingComponent);
        this.frameLayout = frameLayout;
    }

    public static FrameBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.verification_code_box, root, attachToRoot);
    }
}
