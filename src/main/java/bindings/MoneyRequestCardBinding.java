/*
 * Exposes the seven views of the money request card. The static map gives each ID a slot from 1 to
 * 7, mapBindings fills an eight-slot array from the root, and the private constructor casts each
 * slot into its field.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsario.app.R;
import com.solsario.app.styles.views.Avatar;

/** Binding of money_request_card_view: the money request card. */
public class MoneyRequestCardBinding extends ViewDataBinding {
    /**
     * Slot numbers must agree with the casts in the private constructor; an ID mapped to a slot
     * cast to another view type throws ClassCastException at construction.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.avatar, 2);
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.titleText, 4);
        viewIds.put(R.id.captionText, 5);
        viewIds.put(R.id.subtitleText, 6);
        viewIds.put(R.id.card, 7);
    }

    public final LinearLayout container;
    public final Avatar avatar;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView captionText;
    public final TextView subtitleText;
    public final View card;

    public MoneyRequestCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexed 0 to 7, because the highest index in the map is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private MoneyRequestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.avatar = (Avatar) bindings[2];
        this.icon = (ImageView) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.captionText = (TextView) bindings[5];
        this.subtitleText = (TextView) bindings[6];
        // card is typed only as View, so any view that carries that ID fits.
        this.card = (View) bindings[7];
        setRootTag(root);
    }

    public static MoneyRequestCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the class through the app's mapper, and the inferred return type
        // requires it to be this one.
        return DataBindingUtil.inflate(inflater, R.layout.money_request_card_view, parent, attachToParent);
    }
}
