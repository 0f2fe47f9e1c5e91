/*
 * Builds one of five objects on each get() call, with the $arity value fixed at construction
 * choosing which. Every branch calls get() on firstProvider for the first constructor argument and
 * on secondProvider for the second, and casts each result to the parameter type it needs. Java
 * evaluates arguments left to right, so firstProvider is always asked before secondProvider. A
 * provider that yields an object of the wrong type fails with a ClassCastException at the cast,
 * not when the factory is built.
 */
package app.bankaccounts.repository;

import app.bankaccounts.BankAccountsApi;
import app.contacts3.ContactsRepository;
import app.raldarex.RaldaRexRepository;
import app.notifications.NotificationsRepository;
import app.refunds.repository.RefundsRepository;
import app.security.biometric.BiometricRepository;
import app.user.repository.UserRepository;
import app.wallet.viewmodels.ContactsViewModel;
import privacy.PrivacySecurityViewModel;
import refunds.RefundsApi;
import store.interfaces.Store;

public final class ProviderFactory implements d10.b_2 {
    /**
     * Selects the branch in get(): 0 to 3 pick their own case, and any other value, negative or
     * above 3, falls to ContactsViewModel.
     */
    public final int $arity;
    public final v10.a_2 firstProvider;
    public final v10.a_2 secondProvider;

    public ProviderFactory(v10.a_2 firstProvider, v10.a_2 secondProvider, int i) {
        this.$arity = i;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Nothing is cached, so each call builds a new object; for example, $arity 1 yields a
     * RefundsRepository from firstProvider's RefundsApi and secondProvider's
     * NotificationsRepository. The local bankAccountsApi holds secondProvider and bankAccountsApi2
     * holds firstProvider.
     */
    @Override
    public final Object get() {
        int i = this.$arity;
        v10.a_2 bankAccountsApi = this.secondProvider;
        v10.a_2 bankAccountsApi2 = this.firstProvider;
        switch (i) {
            case 0:
                return new BankAccountsRepository((BankAccountsApi) bankAccountsApi2.get(), (UserRepository) bankAccountsApi.get());
            case 1:
                return new RefundsRepository((RefundsApi) bankAccountsApi2.get(), (NotificationsRepository) bankAccountsApi.get());
            case 2:
                return new RaldaRexRepository((app.settings.api.RaldaRexRepository) bankAccountsApi2.get(), (Store) bankAccountsApi.get());
            case 3:
                return new PrivacySecurityViewModel((UserRepository) bankAccountsApi2.get(), (BiometricRepository) bankAccountsApi.get());
            default:
                return new ContactsViewModel((ContactsRepository) bankAccountsApi2.get(), (UserRepository) bankAccountsApi.get());
        }
    }
}
