/*
 * Abstract base holding two B1 views as final fields, which subclasses such as ButtonPairBinding
 * supply after mapping. Both inflate methods go through DataBindingUtil with the action_line
 * layout; the one-argument form passes a null parent and attachToRoot false.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B1;

public abstract class DualButtonBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final B1 firstButton;
    public final B1 secondButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    /**
     * ButtonPairBinding calls this with its first root view, and the 0 matches LOCAL_FIELD_COUNT.
     */
    public DualButtonBinding(final Object bindingComponent, final View root, final B1 firstButton, final B1 secondButton) {
        super(root, 0, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    public static DualButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.action_line, root, attachToRoot);
    }
}
