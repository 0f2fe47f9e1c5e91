/*
 * Abstract base for a list layout in which the continue button, B2 header and SolsarioRecyclerView
 * list are fixed at construction. The fragment field stays mutable and is null until something
 * assigns it. Both inflate methods build the binding for payment_options_fragment through
 * DataBindingUtil; the one-argument form uses no parent and does not attach.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.features.lists.views.SolsarioRecyclerView;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;

abstract public class SolsarioListBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CallToActionButton continueButton;
    public final B2 headerView;
    public final SolsarioRecyclerView listView;
    /** The layout's fragment variable. */
    public androidx.fragment.app.Fragment fragment;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    /**
     * header and list are stored as headerView and listView. The list is a SolsarioRecyclerView. No
     * observable fields are tracked.
     */
    public SolsarioListBaseBinding(Object _bindingComponent, View _root
        , CallToActionButton continueButton, B2 header, SolsarioRecyclerView list) {
        super(_root, 0, _bindingComponent);
        this.continueButton = continueButton;
        this.headerView = header;
        this.listView = list;
    }
    public static SolsarioListBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * DataBindingUtil chooses the binding registered for the layout, and the result is cast to
     * this type. attachToRoot true also adds the view to root.
     */
    public static SolsarioListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.payment_options_fragment, root, attachToRoot);
    }
}
