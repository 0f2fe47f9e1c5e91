/*
 * Holds direct references to the three views of the enable-biometrics layout so a screen can reach
 * them without findViewById. inflate hands the layout to DataBindingUtil, which builds this class
 * through its public constructor; that walks the view tree once with mapBindings, and the private
 * constructor casts each slot into a final field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.CallToActionButton;

/** Binding of fragment_enable_biometrics: the enable-biometrics screen. */
public class FragmentEnableBiometricsBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which no
     * field here reads.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.illustration, 1);
        viewIds.put(R.id.enable, 2);
        viewIds.put(R.id.skip, 3);
    }

    public final ImageView illustration;
    public final CallToActionButton enable;
    public final CallToActionButton skip;

    public FragmentEnableBiometricsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slots 0 to 3; an id absent from the layout leaves its slot, and so its
        // field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private FragmentEnableBiometricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.illustration = (ImageView) bindings[1];
        this.enable = (CallToActionButton) bindings[2];
        this.skip = (CallToActionButton) bindings[3];
        setRootTag(root);
    }

    public static FragmentEnableBiometricsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_enable_biometrics, parent, attachToParent);
    }
}
