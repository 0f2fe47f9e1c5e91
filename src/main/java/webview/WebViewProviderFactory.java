package webview;

import app.business.viewmodels.BusinessBrandingViewModel;
import app.invite2.ScratchCardSummaryViewModel;
import app.media.ImagesRepository;
import app.notifications.NotificationsRepository;
import app.settings2.NotificationSettingsViewModel;
import app.user.repository.UserRepository;
import app.webview2.WebViewFragmentViewModel;
import d10.b_2;
import providers.LazyProvider;
import referral.ReferralRepository;

/**
 * Builds one of four single-dependency view models; index picks which, and the provider must
 * supply that view model's dependency or the cast fails.
 */
public final class WebViewProviderFactory implements b_2 {
    public final LazyProvider provider;
    // selects which view model get() builds
    public final int index;

    public WebViewProviderFactory(LazyProvider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every call builds a new view model.
        switch (this.index) {
            case 0:
                return new WebViewFragmentViewModel((ImagesRepository) this.provider.get());
            case 1:
                return new BusinessBrandingViewModel((UserRepository) this.provider.get());
            case 2:
                return new ScratchCardSummaryViewModel((ReferralRepository) this.provider.get());
            default:
                return new NotificationSettingsViewModel((NotificationsRepository) this.provider.get());
        }
    }
}
