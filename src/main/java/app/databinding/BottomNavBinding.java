/*
 * Holds the bottom navigation bar and its container for the fragment_main layout. inflate hands
 * the layout to DataBindingUtil, which builds the concrete binding, and subclasses pass the two
 * views into the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {
    public static final int NONE;
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout container;

    static {
        NONE = 0;
    }

    public BottomNavBinding(final Object _bindingComponent, final View _root,
            final BottomNavigationView bottomNavigation,
            final ConstraintLayout container) {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(_root, 0, _bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.container = container;
    }

    /**
     * attachToRoot is passed through, so with true the inflated view is added to root.
     */
    public static BottomNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_main, root, attachToRoot);
    }
}
