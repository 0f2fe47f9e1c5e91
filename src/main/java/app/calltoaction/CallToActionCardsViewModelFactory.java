/*
 * Creates a new CallToActionCardsViewModel on every get() call, reading each of its nine providers
 * at that moment and passing the values straight to the view model's constructor. The constructor
 * only stores the providers, so none is read until get(). Nothing is cached: two get() calls give
 * two view models, each built from whatever its providers return then.
 */
package app.calltoaction;

import app.contacts3.ContactsRepository;
import app.remoteconfig.RemoteConfigRepository;
import app.user.repository.UserRepository;
import app.wallet.repository.WalletRepository;
import appRating.AppRatingRepository;
import b50.a0_2;
import com.solsario.library.apputils.repositories.AppStateRepository;
import referral.ReferralRepository;
import store.interfaces.Store;

/**
 * Builds CallToActionCardsViewModel; the providers come in its constructor's order.
 */
public final class CallToActionCardsViewModelFactory implements v10.a_2<CallToActionCardsViewModel> {
    /**
     * Each provider field is assigned once in the constructor and read on every get(). The fields
     * are public and final, so they can be read from outside but not replaced.
     */
    public final v10.a_2<AppStateRepository> appStateRepositoryProvider;
    public final v10.a_2<UserRepository> userRepositoryProvider;
    public final v10.a_2<ContactsRepository> contactsRepositoryProvider;
    public final v10.a_2<WalletRepository> walletRepositoryProvider;
    public final v10.a_2<ReferralRepository> referralRepositoryProvider;
    public final v10.a_2<Store> storeProvider;
    public final v10.a_2<RemoteConfigRepository> remoteConfigProvider;
    public final v10.a_2<AppRatingRepository> appRatingRepositoryProvider;
    public final v10.a_2<a0_2> mainDispatcherProvider;

    /**
     * Stores the nine providers as given, without reading or checking them. A null provider fails
     * only later, with a NullPointerException when get() calls it.
     */
    public CallToActionCardsViewModelFactory(v10.a_2<AppStateRepository> appStateRepositoryProvider,
            v10.a_2<UserRepository> userRepositoryProvider, v10.a_2<ContactsRepository> contactsRepositoryProvider,
            v10.a_2<WalletRepository> walletRepositoryProvider, v10.a_2<ReferralRepository> referralRepositoryProvider,
            v10.a_2<Store> storeProvider, v10.a_2<RemoteConfigRepository> remoteConfigProvider,
            v10.a_2<AppRatingRepository> appRatingRepositoryProvider, v10.a_2<a0_2> mainDispatcherProvider) {
        this.appStateRepositoryProvider = appStateRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
        this.referralRepositoryProvider = referralRepositoryProvider;
        this.storeProvider = storeProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.appRatingRepositoryProvider = appRatingRepositoryProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public CallToActionCardsViewModel get() {
        // The arguments are positional and must stay in the view model constructor's order. The
        // providers are called left to right, once each per get().
        return new CallToActionCardsViewModel(appStateRepositoryProvider.get(), userRepositoryProvider.get(),
                contactsRepositoryProvider.get(), walletRepositoryProvider.get(), referralRepositoryProvider.get(),
                storeProvider.get(), remoteConfigProvider.get(), appRatingRepositoryProvider.get(),
                mainDispatcherProvider.get());
    }
}
