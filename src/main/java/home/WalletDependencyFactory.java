/*
 * Supplies HomeViewModel to the dependency graph: each get() asks all seven providers for an
 * instance and passes them, cast to their repository types, in constructor order.
 */
package home;

import app.invoices.repository.InvoicesRepository;
import app.requests.approvals.RequestsRepository;
import app.signup.challenges.SignUpRepository;
import app.transfer.flows.TransferRepository;
import app.user.repository.UserRepository;
import app.wallet.viewmodels.HomeViewModel;
import ramadan.RamadanRepository;
import referral.ReferralRepository;

/**
 * Builds a new HomeViewModel per call from seven providers.
 */
public final class WalletDependencyFactory implements d10.b_2 {
    /**
     * Each field holds the provider for one HomeViewModel constructor argument, in that argument
     * order.
     */
    public final v10.a_2 referralProvider;
    public final v10.a_2 userProvider;
    public final v10.a_2 ramadanProvider;
    public final v10.a_2 signUpProvider;
    public final v10.a_2 transferProvider;
    public final v10.a_2 requestsProvider;
    public final v10.a_2 invoicesProvider;

    /**
     * All seven parameters share the type v10.a_2, so a swapped argument where this factory is
     * created compiles but fails at the cast in get().
     */
    public WalletDependencyFactory(v10.a_2 referralProvider, v10.a_2 userProvider, v10.a_2 ramadanProvider, v10.a_2 signUpProvider, v10.a_2 transferProvider, v10.a_2 requestsProvider, v10.a_2 invoicesProvider) {
        this.referralProvider = referralProvider;
        this.userProvider = userProvider;
        this.ramadanProvider = ramadanProvider;
        this.signUpProvider = signUpProvider;
        this.transferProvider = transferProvider;
        this.requestsProvider = requestsProvider;
        this.invoicesProvider = invoicesProvider;
    }

    @Override
    public final Object get() {
        // Whether each repository is shared or new depends on its provider; this factory only
        // casts, so a provider yielding another type throws ClassCastException here.
        return new HomeViewModel((ReferralRepository) referralProvider.get(), (UserRepository) userProvider.get(), (RamadanRepository) ramadanProvider.get(), (SignUpRepository) signUpProvider.get(), (TransferRepository) transferProvider.get(), (RequestsRepository) requestsProvider.get(), (InvoicesRepository) invoicesProvider.get());
    }
}
