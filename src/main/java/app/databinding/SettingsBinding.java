/*
 * Abstract binding base for the fragment_settings layout. The constructor copies nineteen views
 * into public final fields in parameter order, and the static helper inflates the layout through
 * DataBindingUtil. Subclasses supply the views, and nothing in this class reads or changes them
 * after construction.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.H4;
import com.solsario.app.styles.views.SettingsOptionButton;
import com.solsario.app.styles.views.UserProfileView;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * The ten option buttons (first through tenth) share the SettingsOptionButton type. They are
     * interleaved with the other fields in the same order as the constructor parameters.
     */
    public final SettingsOptionButton firstOption;
    /**
     * ComposeView hosts Compose UI inside this view-based layout; there are two of them.
     */
    public final ComposeView firstCompose;
    public final ComposeView secondCompose;
    public final SettingsOptionButton secondOption;
    public final SettingsOptionButton thirdOption;
    public final B2 headerText;
    public final SettingsOptionButton fourthOption;
    public final SettingsOptionButton fifthOption;
    public final FragmentContainerView fragmentHost;
    public final SettingsOptionButton sixthOption;
    public final SettingsOptionButton seventhOption;
    public final SettingsOptionButton eighthOption;
    public final SettingsOptionButton ninthOption;
    public final SettingsOptionButton tenthOption;
    public final B2 subtitleText;
    public final ProgressBar progressBar;
    public final H4 profileHeader;
    public final UserProfileView userProfile;
    public final B3 footerView;

    /**
     * Many arguments are told apart only by position: there are ten SettingsOptionButton, two
     * ComposeView and two B2 parameters. A subclass that swaps two of the same type still compiles
     * and fills the wrong fields.
     */
    public SettingsBinding(Object bindingComponent, View root,
                     SettingsOptionButton firstOption, ComposeView firstCompose, ComposeView secondCompose, SettingsOptionButton secondOption, SettingsOptionButton thirdOption, B2 headerText, SettingsOptionButton fourthOption, SettingsOptionButton fifthOption, FragmentContainerView fragmentHost, SettingsOptionButton sixthOption, SettingsOptionButton seventhOption, SettingsOptionButton eighthOption, SettingsOptionButton ninthOption, SettingsOptionButton tenthOption, B2 subtitleText, ProgressBar progressBar, H4 profileHeader, UserProfileView userProfile, B3 footerView) {
        // defaultIndex is the compile-time constant 0, so declaring it below the constructor makes
        // no difference.
        super(root, defaultIndex, bindingComponent);
        this.firstOption = firstOption;
        this.firstCompose = firstCompose;
        this.secondCompose = secondCompose;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.headerText = headerText;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.fragmentHost = fragmentHost;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.ninthOption = ninthOption;
        this.tenthOption = tenthOption;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.profileHeader = profileHeader;
        this.userProfile = userProfile;
        this.footerView = footerView;
    }

    public static final int defaultIndex = 0;



    /**
     * The returned binding is cast to SettingsBinding at runtime. When attachToRoot is false, the
     * caller must add its root view to a container.
     */
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.solsario.app.R.layout.fragment_settings, root, attachToRoot);
    }
}
