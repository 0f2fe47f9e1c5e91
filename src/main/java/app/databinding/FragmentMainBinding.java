package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solsario.app.R;

/** Binding of fragment_main (BottomNavBinding's layout, which MainFragment inflates): the main screen: its navigation host and bottom bar. */
public class FragmentMainBinding extends BottomNavBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.mainNavigationHost, 1);
        viewIds.put(R.id.bottomNavigation, 2);
    }

    public final FragmentContainerView mainNavigationHost;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private FragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mainNavigationHost = (FragmentContainerView) bindings[1];
        setRootTag(root);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main, parent, attachToParent);
    }
}
