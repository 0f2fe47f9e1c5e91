/*
 * Exposes four plain View references from the passcode_view layout. inflate delegates to
 * DataBindingUtil, and a subclass passes the four views in first-to-fourth order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuadViewBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * Typed only as View, so subclass-specific methods are not reachable without a cast.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    static {
        NONE = 0;
    }

    public QuadViewBinding(final Object _bindingComponent, final View _root,
            final View firstView, final View secondView,
            final View thirdView, final View fourthView) {
        // 0: there is nothing observable to track.
        super(_root, 0, _bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public static QuadViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.passcode_view, root, attachToRoot);
    }
}
