/*
 * Wraps the settings screen. The twenty-slot view array is cast into the nineteen views
 * SettingsBinding takes, and the FrameLayout root in slot 0 has its tag cleared. The root view is
 * then tagged with this binding, and k() sets mDirtyFlags to 1. k(), i() and f() touch that flag
 * only inside synchronized(this), and k() calls o() after releasing the lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solsario.app.styles.views.B2;
import com.solsario.app.styles.views.B3;
import com.solsario.app.styles.views.H4;
import com.solsario.app.styles.views.SettingsOptionButton;
import com.solsario.app.styles.views.UserProfileView;

public final class SettingsBinding2 extends SettingsBinding   {

    /**
     * Nineteen ids fill slots 1 to 19. Slot 0, the FrameLayout root, has no entry, and the count
     * 20 passed below covers slots 0 to 19.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsario.app.R.id.userProfile, 1);
        sViewsWithIds.put(com.solsario.app.R.id.businessReferralCardView, 2);
        sViewsWithIds.put(com.solsario.app.R.id.businessVerificationCardView, 3);
        sViewsWithIds.put(com.solsario.app.R.id.scratchCardsSummaryLinkLabel, 4);
        sViewsWithIds.put(com.solsario.app.R.id.scratchCardsSummaryLink, 5);
        sViewsWithIds.put(com.solsario.app.R.id.unscratchedCardsCount, 6);
        sViewsWithIds.put(com.solsario.app.R.id.brandingLink, 7);
        sViewsWithIds.put(com.solsario.app.R.id.profileLink, 8);
        sViewsWithIds.put(com.solsario.app.R.id.invitesSubHeader, 9);
        sViewsWithIds.put(com.solsario.app.R.id.inviteFriendsLink, 10);
        sViewsWithIds.put(com.solsario.app.R.id.privacySecurityLink, 11);
        sViewsWithIds.put(com.solsario.app.R.id.notificationLink, 12);
        sViewsWithIds.put(com.solsario.app.R.id.reportProblem, 13);
        sViewsWithIds.put(com.solsario.app.R.id.faqLink, 14);
        sViewsWithIds.put(com.solsario.app.R.id.raldaRexLink, 15);
        sViewsWithIds.put(com.solsario.app.R.id.logoutLink, 16);
        sViewsWithIds.put(com.solsario.app.R.id.version, 17);
        sViewsWithIds.put(com.solsario.app.R.id.mediaDeletateFragmentContainer, 18);
        sViewsWithIds.put(com.solsario.app.R.id.settingsProgressBar, 19);
    }

    public SettingsBinding2(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SettingsBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, which matches no slot order. For
        // example, brandingLink (slot 7) is first, userProfile (slot 1) is next to last and
        // version (slot 17) is last. Every slot from 1 to 19 is passed exactly once, and a wrong
        // index either fails its cast or silently hands a view of the same type to the wrong
        // field.
        super(bindingComponent, root
            , (SettingsOptionButton) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (SettingsOptionButton) bindings[14]
            , (SettingsOptionButton) bindings[10]
            , (B2) bindings[9]
            , (SettingsOptionButton) bindings[15]
            , (SettingsOptionButton) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (SettingsOptionButton) bindings[12]
            , (SettingsOptionButton) bindings[11]
            , (SettingsOptionButton) bindings[8]
            , (SettingsOptionButton) bindings[13]
            , (SettingsOptionButton) bindings[5]
            , (B2) bindings[4]
            , (android.widget.ProgressBar) bindings[19]
            , (H4) bindings[6]
            , (UserProfileView) bindings[1]
            , (B3) bindings[17]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets code holding only the root view get it
        // back with getTag(R.id.dataBinding).
        root.setTag(com.solsario.app.R.id.dataBinding, this);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones initial value. Reading inside the
            // same monitor that k() and f() use makes their writes from other threads visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
