/*
 * Creates either a SelectAccountTypeViewModel or a SupportRepository on each get, depending on the
 * index passed last to the constructor. Each of the three dependencies is read in order, and its
 * value is cast to the type at the same position in the chosen constructor. The first, second and
 * third dependencies must therefore match that constructor's first, second and third parameters,
 * or the cast throws ClassCastException.
 */
package app.onboarding.viewmodels;

import app.onboarding2.OnboardingRepository;
import app.remoteconfig.RemoteConfigRepository;
import app.user.repository.UserRepository;
import app.user.repository.SupportRepository;
import com.solsario.library.apputils.repositories.AppStateRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import referral.ReferralRepository;

public final class OnboardingRepositoryFactory implements d10.b_2 {
    public final int index;
    public final v10.a_2 firstDependency;
    public final v10.a_2 secondDependency;
    public final v10.a_2 thirdDependency;

    public OnboardingRepositoryFactory(v10.a_2 lazyProvider, v10.a_2 lazyProvider2, v10.a_2 lazyProvider3, int i) {
        this.index = i;
        this.firstDependency = lazyProvider;
        this.secondDependency = lazyProvider2;
        this.thirdDependency = lazyProvider3;
    }

    @Override
    public final Object get() {
        v10.a_2 lazyProvider = this.firstDependency;
        v10.a_2 lazyProvider2 = this.secondDependency;
        v10.a_2 lazyProvider3 = this.thirdDependency;
        switch (this.index) {
            case 0:
                return new SelectAccountTypeViewModel((ReferralRepository) lazyProvider.get(), (OnboardingRepository) lazyProvider2.get(), (RemoteConfigRepository) lazyProvider3.get());
            // Every index other than 0 ends up here, so 1, 7 or -1 all build a SupportRepository.
            default:
                return new SupportRepository((UserRepository) lazyProvider.get(), (AppStateRepository) lazyProvider2.get(), (CoroutineDispatcher) lazyProvider3.get());
        }
    }
}
