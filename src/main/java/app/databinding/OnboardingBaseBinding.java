/*
 * Abstract base for a layout with nine views, each kept in a final field set once from the
 * constructor's arguments. Subclasses map the views and pass them in this order: back button,
 * ComposeView, input label, continue button, content layout, subtitle, list, header and
 * ZiinameInput. LOCAL_FIELD_COUNT is 0, and the constructor passes the same 0 to ViewDataBinding.
 * The two inflate methods build the binding for fragment_change_account_info through
 * DataBindingUtil.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solsario.app.features.onboarding.views.ZiinameInput;
import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.CallToActionButton;
import com.solsario.app.styles.views.H2;

abstract public class OnboardingBaseBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageButton backButton;
    public final ComposeView composeView;
    public final B2 inputLabel;
    public final CallToActionButton continueButton;
    public final LinearLayout contentLayout;
    public final B2 subtitleLabel;
    public final RecyclerView listView;
    public final H2 headerView;
    public final ZiinameInput ziinameInput;

    static {
        LOCAL_FIELD_COUNT = 0;
    }


    public OnboardingBaseBinding(Object _bindingComponent, View _root
        , AppCompatImageButton back, ComposeView compose, B2 label, CallToActionButton continueButton, LinearLayout contentLayout, B2 subtitle, RecyclerView list, H2 header, ZiinameInput ziinameInput) {
        super(_root, 0, _bindingComponent);
        this.backButton = back;
        this.composeView = compose;
        this.inputLabel = label;
        this.continueButton = continueButton;
        this.contentLayout = contentLayout;
        this.subtitleLabel = subtitle;
        this.listView = list;
        this.headerView = header;
        this.ziinameInput = ziinameInput;
    }
    /**
     * With a null parent and attachToRoot false, the inflated view comes back detached, and its
     * root layout params are not applied from any parent.
     */
    public static OnboardingBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnboardingBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_change_account_info, root, attachToRoot);
    }
}
