/*
 * Builds an AppRatingRepository on demand from seven providers, one per constructor argument,
 * storing them in the constructor and resolving them only in get. Six providers are typed to the
 * value they supply; the review manager's is untyped, and its value is cast when the repository is
 * built.
 */
package appRating;

import app.invoices.repository.TransactionsRepository;
import app.remoteconfig.RemoteConfigRepository;
import app.user.repository.UserRepository;
import app.withdrawals.repositories.WithdrawalsRepository;
import b50.a0_2;
import com.google.android.play.core.review.ReviewManager;
import store.interfaces.Store;

/**
 * Builds AppRatingRepository; the providers come in its constructor's order (the review manager's
 * is the factory that makes it from the application).
 */
public final class AppRatingRepositoryFactory implements v10.a_2<AppRatingRepository> {
    public final v10.a_2<Store> storeProvider;
    public final v10.a_2<TransactionsRepository> transactionsRepositoryProvider;
    public final v10.a_2<WithdrawalsRepository> withdrawalsRepositoryProvider;
    public final v10.a_2<UserRepository> userRepositoryProvider;
    public final v10.a_2<RemoteConfigRepository> remoteConfigProvider;
    /**
     * Typed as Provider<?>, so the compiler cannot check what it yields; get casts its result to
     * ReviewManager.
     */
    public final javax.inject.Provider<?> reviewManagerProvider;
    public final v10.a_2<a0_2> mainDispatcherProvider;

    public AppRatingRepositoryFactory(v10.a_2<Store> storeProvider,
            v10.a_2<TransactionsRepository> transactionsRepositoryProvider,
            v10.a_2<WithdrawalsRepository> withdrawalsRepositoryProvider, v10.a_2<UserRepository> userRepositoryProvider,
            v10.a_2<RemoteConfigRepository> remoteConfigProvider, javax.inject.Provider<?> reviewManagerProvider,
            v10.a_2<a0_2> mainDispatcherProvider) {
        this.storeProvider = storeProvider;
        this.transactionsRepositoryProvider = transactionsRepositoryProvider;
        this.withdrawalsRepositoryProvider = withdrawalsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.reviewManagerProvider = reviewManagerProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override
    public AppRatingRepository get() {
        // Each call builds a new repository, asking every provider again in constructor order; if
        // the review manager provider yields anything but a ReviewManager, the cast throws
        // ClassCastException and no repository is made.
        return new AppRatingRepository(storeProvider.get(), transactionsRepositoryProvider.get(),
                withdrawalsRepositoryProvider.get(), userRepositoryProvider.get(), remoteConfigProvider.get(),
                (ReviewManager) reviewManagerProvider.get(), mainDispatcherProvider.get());
    }
}
