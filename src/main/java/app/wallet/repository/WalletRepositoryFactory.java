/*
 * Builds a WalletRepository on demand from five providers, one per constructor argument. The
 * constructor only stores the providers, and nothing is resolved until get, so each provider is
 * asked for its value only when a repository is built.
 */
package app.wallet.repository;

import app.invoices.repository.TransactionsRepository;
import app.notifications.NotificationsRepository;
import app.user.repository.UserRepository;
import store.interfaces.Store;
import wallet.api.WalletApi;

/**
 * Builds WalletRepository; the providers come in its constructor's order.
 */
public final class WalletRepositoryFactory implements v10.a_2<WalletRepository> {
    /**
     * Public and final, set once by the constructor and never replaced.
     */
    public final v10.a_2<WalletApi> apiProvider;
    public final v10.a_2<UserRepository> userRepositoryProvider;
    public final v10.a_2<Store> storeProvider;
    public final v10.a_2<TransactionsRepository> transactionsRepositoryProvider;
    public final v10.a_2<NotificationsRepository> notificationsRepositoryProvider;

    public WalletRepositoryFactory(v10.a_2<WalletApi> apiProvider, v10.a_2<UserRepository> userRepositoryProvider,
            v10.a_2<Store> storeProvider, v10.a_2<TransactionsRepository> transactionsRepositoryProvider,
            v10.a_2<NotificationsRepository> notificationsRepositoryProvider) {
        this.apiProvider = apiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.storeProvider = storeProvider;
        this.transactionsRepositoryProvider = transactionsRepositoryProvider;
        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    }

    @Override
    public WalletRepository get() {
        // Each call builds a new repository and calls every provider's get again, so whether
        // repositories share those values depends on the providers.
        return new WalletRepository(apiProvider.get(), userRepositoryProvider.get(), storeProvider.get(),
                transactionsRepositoryProvider.get(), notificationsRepositoryProvider.get());
    }
}
