/*
 * Builds one view model per get() call from two providers, casting their results to the repository
 * types that view model's constructor takes. Nothing is kept between calls, so the caller decides
 * how often one is built.
 */
package fetchers;

import app.kyc.actions.KycIntroductionViewModel;
import app.kyc.ixrerex.IxrerexRepository;
import app.notifications.NotificationsRepository;
import app.onboarding.usecases.SignUpNavigationUseCase;
import app.onboarding.viewmodels.SignUpChallengeViewModel;
import app.invite2.InviteSuccessViewModel;
import app.remoteconfig.RemoteConfigRepository;
import app.signup.challenges.SignUpRepository;
import app.user.repository.UserRepository;
import app.wallet.viewmodels.MainViewModel;
import referral.ReferralRepository;

/**
 * Serves four bindings from two providers; index picks the view model get() builds.
 */
public final class Fetcher implements d10.b_2 {
    /**
     * Fixed at construction: 0, 1 and 2 each pick their own view model, and any other value, such
     * as 3 or -1, builds MainViewModel.
     */
    public final int index;
    public final v10.a_2 firstProvider;
    public final v10.a_2 secondProvider;

    public Fetcher(v10.a_2 firstProvider, v10.a_2 secondProvider, int i) {
        this.index = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // The providers must yield the types this index casts to; with index 1 the first must give
        // an IxrerexRepository and the second a UserRepository, or the cast throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return new InviteSuccessViewModel((ReferralRepository) firstProvider.get(), (RemoteConfigRepository) secondProvider.get());
            case 1:
                return new KycIntroductionViewModel((IxrerexRepository) firstProvider.get(), (UserRepository) secondProvider.get());
            case 2:
                return new SignUpChallengeViewModel((SignUpRepository) firstProvider.get(), (SignUpNavigationUseCase) secondProvider.get());
            default:
                return new MainViewModel((UserRepository) firstProvider.get(), (NotificationsRepository) secondProvider.get());
        }
    }
}
