/*
 * Builds a new view model on each get() call, chosen by the $id given at construction. The value
 * from the one stored provider is cast to the repository type that view model takes and passed to
 * it.
 */
package app.webview2;

import app.invite2.ScratchCardSummaryViewModel;
import app.media.ImagesRepository;
import app.business.viewmodels.UploadTradeLicenseViewModel;
import app.notifications.NotificationsRepository;
import app.settings2.NotificationSettingsViewModel;
import app.user.repository.UserRepository;
import referral.ReferralRepository;

public final class ProviderFactory implements d10.b_2 {
    public final int $id;
    public final v10.a_2 provider;

    @Override
    public final Object get() {
        // Ids 0, 1 and 2 each have their own branch, and any other id, such as 3 or -1, builds a
        // NotificationSettingsViewModel. A provider value of the wrong type makes the cast throw
        // ClassCastException.
        switch (this.$id) {
            case 0:
                return new WebViewFragmentViewModel((ImagesRepository) this.provider.get());
            case 1:
                return new UploadTradeLicenseViewModel((UserRepository) this.provider.get());
            case 2:
                return new ScratchCardSummaryViewModel((ReferralRepository) this.provider.get());
            default:
                return new NotificationSettingsViewModel((NotificationsRepository) this.provider.get());
        }
    }

    public ProviderFactory(v10.a_2 lazyProvider, int i) {
        this.$id = i;
        this.provider = lazyProvider;
    }
}
