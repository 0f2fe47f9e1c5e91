/*
 * Builds one of three objects per get from six dependencies, chosen by the index passed last to
 * the constructor: 0 gives a VerifyPhoneNumberViewModel, 1 a SignUpRepository and any other value
 * a TransferRepository. The dependencies are kept in constructor order, and each is read and cast
 * to the type at the same position in the chosen constructor. The three cases expect different
 * types at most positions, so an instance only works for the index it was built for. Dependencies
 * meant for one case, paired with another index, throw ClassCastException.
 */
package app.onboarding.viewmodels;

import app.raldarex.RaldaRexRepository;
import app.onboarding.usecases.AuthNavigationUseCase;
import app.onboarding2.CountryCodesRepository;
import app.notifications.NotificationsRepository;
import app.signup.challenges.SignUpRepository;
import store.interfaces.Store;
import app.transfer.TransferApi;
import app.transfer.flows.TransferRepository;
import app.user.repository.UserRepository;
import work.WorkQueryRepository;
import auth.repository.AuthenticationRepository;
import com.solsario.app.main.SolsarioApplication;
import kotlinx.coroutines.CoroutineDispatcher;
import referral.ReferralRepository;
import signup2.SignUpApi;

public final class OnboardingViewModelFactory implements d10.b_2 {
    public final int index;
    /**
     * The fields are declared out of numeric order, but the constructor assigns them by position:
     * lazyProvider to first through lazyProvider6 to sixth.
     */
    public final v10.a_2 firstDependency;
    public final v10.a_2 fourthDependency;
    public final v10.a_2 fifthDependency;
    public final v10.a_2 secondDependency;
    public final v10.a_2 sixthDependency;
    public final v10.a_2 thirdDependency;

    public OnboardingViewModelFactory(v10.a_2 lazyProvider, v10.a_2 lazyProvider2, v10.a_2 lazyProvider3, v10.a_2 lazyProvider4, v10.a_2 lazyProvider5, v10.a_2 lazyProvider6, int i) {
        this.index = i;
        this.firstDependency = lazyProvider;
        this.secondDependency = lazyProvider2;
        this.thirdDependency = lazyProvider3;
        this.fourthDependency = lazyProvider4;
        this.fifthDependency = lazyProvider5;
        this.sixthDependency = lazyProvider6;
    }

    @Override
    public final Object get() {
        v10.a_2 lazyProvider = this.firstDependency;
        v10.a_2 lazyProvider2 = this.secondDependency;
        v10.a_2 lazyProvider3 = this.thirdDependency;
        v10.a_2 lazyProvider4 = this.fourthDependency;
        v10.a_2 lazyProvider5 = this.fifthDependency;
        v10.a_2 lazyProvider6 = this.sixthDependency;
        switch (this.index) {
            case 0:
                return new VerifyPhoneNumberViewModel((AuthenticationRepository) lazyProvider.get(), (CountryCodesRepository) lazyProvider2.get(), (UserRepository) lazyProvider3.get(), (ReferralRepository) lazyProvider4.get(), (AuthNavigationUseCase) lazyProvider5.get(), (RaldaRexRepository) lazyProvider6.get());
            case 1:
                return new SignUpRepository((UserRepository) lazyProvider.get(), (SignUpApi) lazyProvider2.get(), (Store) lazyProvider3.get(), (SolsarioApplication) lazyProvider4.get(), (NotificationsRepository) lazyProvider5.get(), (CoroutineDispatcher) lazyProvider6.get());
            // Index 2 and every other value that is not 0 or 1 build a TransferRepository.
            default:
                return new TransferRepository((TransferApi) lazyProvider.get(), (NotificationsRepository) lazyProvider2.get(), (Store) lazyProvider3.get(), (SolsarioApplication) lazyProvider4.get(), (WorkQueryRepository) lazyProvider5.get(), (CoroutineDispatcher) lazyProvider6.get());
        }
    }
}
