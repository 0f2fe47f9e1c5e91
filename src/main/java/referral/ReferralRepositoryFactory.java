/*
 * Builds a new ReferralRepository on every get() call from nine stored providers, one per
 * dependency. Each provider is asked for its value when get() runs, not when the factory is
 * constructed, so later calls can receive different instances if the providers hand them out.
 */
package referral;

import app.deeplinks.DeepLinksDataRepository;
import app.notifications.NotificationsRepository;
import app.promotion.ReferralApi;
import app.promotion.ReferralUnauthApi;
import app.signup.challenges.SignUpRepository;
import store.interfaces.Store;
import app.user.repository.UserRepository;
import com.solsario.app.main.SolsarioApplication;

public final class ReferralRepositoryFactory implements d10.b_2 {
    /**
     * The fields are declared in alphabetical order, which is not the order in which the
     * constructor takes them or ReferralRepository receives them.
     */
    public final v10.a_2<SolsarioApplication> applicationProvider;
    public final v10.a_2<DeepLinksDataRepository> deepLinksDataRepositoryProvider;
    public final v10.a_2<b50.a0_2> dispatcherProvider;
    public final v10.a_2<NotificationsRepository> notificationsRepositoryProvider;
    public final v10.a_2<ReferralApi> referralApiProvider;
    public final v10.a_2<ReferralUnauthApi> referralApiUnauthProvider;
    public final v10.a_2<SignUpRepository> signUpRepositoryProvider;
    public final v10.a_2<Store> storeProvider;
    public final v10.a_2<UserRepository> userRepositoryProvider;

    /**
     * Parameters come in the same order in which get() passes values to ReferralRepository, from
     * deepLinksDataRepositoryProvider first to dispatcherProvider last, so the two lists can be
     * compared side by side when a dependency is added or moved.
     */
    public ReferralRepositoryFactory(v10.a_2<DeepLinksDataRepository> deepLinksDataRepositoryProvider, v10.a_2<Store> storeProvider, v10.a_2<ReferralApi> referralApiProvider, v10.a_2<ReferralUnauthApi> referralApiUnauthProvider, v10.a_2<UserRepository> userRepositoryProvider, v10.a_2<SignUpRepository> signUpRepositoryProvider, v10.a_2<SolsarioApplication> applicationProvider, v10.a_2<NotificationsRepository> notificationsRepositoryProvider, v10.a_2<b50.a0_2> dispatcherProvider) {
        this.deepLinksDataRepositoryProvider = deepLinksDataRepositoryProvider;
        this.storeProvider = storeProvider;
        this.referralApiProvider = referralApiProvider;
        this.referralApiUnauthProvider = referralApiUnauthProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are queried in parameter order.
        // If one throws, the later providers are not called and no repository is built.
        return new ReferralRepository(this.deepLinksDataRepositoryProvider.get(), this.storeProvider.get(), this.referralApiProvider.get(), this.referralApiUnauthProvider.get(), this.userRepositoryProvider.get(), this.signUpRepositoryProvider.get(), this.applicationProvider.get(), this.notificationsRepositoryProvider.get(), this.dispatcherProvider.get());
    }
}
