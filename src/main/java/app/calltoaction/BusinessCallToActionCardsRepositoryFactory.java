/*
 * Holds eight providers and, on each get, asks every one for its current value and builds a new
 * BusinessCallToActionCardsRepository from them. The factory keeps no built instance, so sharing
 * depends only on what each provider returns.
 */
package app.calltoaction;

import app.invoices.repository.TransactionsRepository;
import app.signup.challenges.SignUpRepository;
import app.user.repository.UserRepository;
import appRating.AppRatingRepository;
import b50.a0_2;
import localization.CopyProvider;
import referral.ReferralRepository;
import store.interfaces.Store;

/**
 * Builds BusinessCallToActionCardsRepository; the providers come in its constructor's order.
 */
public final class BusinessCallToActionCardsRepositoryFactory implements v10.a_2<BusinessCallToActionCardsRepository> {
    /**
     * The fields are public, so other code can read a provider straight from the factory; each is
     * final and set once.
     */
    public final v10.a_2<UserRepository> userRepositoryProvider;
    public final v10.a_2<SignUpRepository> signUpRepositoryProvider;
    public final v10.a_2<ReferralRepository> referralRepositoryProvider;
    public final v10.a_2<CopyProvider> copyProvider;
    public final v10.a_2<TransactionsRepository> transactionsRepositoryProvider;
    public final v10.a_2<AppRatingRepository> ratingRepositoryProvider;
    public final v10.a_2<Store> storeProvider;
    public final v10.a_2<a0_2> mainDispatcherProvider;

    /**
     * The constructor only stores the providers; no provider is asked for a value until get runs,
     * so building the factory creates no dependency.
     */
    public BusinessCallToActionCardsRepositoryFactory(v10.a_2<UserRepository> userRepositoryProvider,
            v10.a_2<SignUpRepository> signUpRepositoryProvider, v10.a_2<ReferralRepository> referralRepositoryProvider,
            v10.a_2<CopyProvider> copyProvider, v10.a_2<TransactionsRepository> transactionsRepositoryProvider,
            v10.a_2<AppRatingRepository> ratingRepositoryProvider, v10.a_2<Store> storeProvider,
            v10.a_2<a0_2> mainDispatcherProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.signUpRepositoryProvider = signUpRepositoryProvider;
        this.referralRepositoryProvider = referralRepositoryProvider;
        this.copyProvider = copyProvider;
        this.transactionsRepositoryProvider = transactionsRepositoryProvider;
        this.ratingRepositoryProvider = ratingRepositoryProvider;
        this.storeProvider = storeProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public BusinessCallToActionCardsRepository get() {
        // A new repository per call: two gets give two distinct repositories even when the
        // providers return the same dependencies.
        return new BusinessCallToActionCardsRepository(userRepositoryProvider.get(), signUpRepositoryProvider.get(),
                referralRepositoryProvider.get(), copyProvider.get(), transactionsRepositoryProvider.get(),
                ratingRepositoryProvider.get(), storeProvider.get(), mainDispatcherProvider.get());
    }
}
