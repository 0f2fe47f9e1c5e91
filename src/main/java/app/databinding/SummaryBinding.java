/*
 * Abstract base that keeps a LinearLayout and two views for a total and a user name. Its inflate
 * loads view_transaction_recipients_header_list_item, so the binding built for that layout must
 * extend this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;

/** Base of the user total row: a LinearLayout with the total and the user's name. */
public abstract class SummaryBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final B2 total;
    public final B2 userName;

    /**
     * The data binding component comes last here but is passed on to ViewDataBinding first.
     */
    public SummaryBinding(View root, LinearLayout rootLayout, B2 total, B2 userName, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.total = total;
        this.userName = userName;
    }

    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.view_transaction_recipients_header_list_item, parent, attachToParent);
    }
}
