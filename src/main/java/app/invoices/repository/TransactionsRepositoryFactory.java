/*
 * Holds nine providers, and on each get it calls every one of them and passes the nine results to
 * a new TransactionsRepository. The factory caches nothing, so each get builds a fresh repository.
 * Whether the dependencies inside are shared depends on what each provider returns. The fields are
 * set once in the constructor and never reassigned.
 */
package app.invoices.repository;

import app.refunds.repository.RefundsRepository;
import app.requests.approvals.RequestsRepository;
import app.transactions.api.TransactionsApi;
import app.transfer.flows.TransferRepository;
import app.withdrawals.repositories.WithdrawalsRepository;
import auth.repository.AuthenticationRepository;
import com.solsario.app.main.SolsarioApplication;
import referral.ReferralRepository;

/**
 * Builds TransactionsRepository; the providers come in its constructor's order.
 */
public final class TransactionsRepositoryFactory implements v10.a_2<TransactionsRepository> {
    /**
     * These are public final fields, one per TransactionsRepository constructor argument, in the
     * same order that get passes them.
     */
    public final v10.a_2<TransactionsApi> transactionsApiProvider;
    public final v10.a_2<AuthenticationRepository> authenticationRepositoryProvider;
    public final v10.a_2<SolsarioApplication> applicationProvider;
    public final v10.a_2<TransferRepository> transferRepositoryProvider;
    public final v10.a_2<WithdrawalsRepository> withdrawalsRepositoryProvider;
    public final v10.a_2<RequestsRepository> requestsRepositoryProvider;
    public final v10.a_2<ReferralRepository> referralRepositoryProvider;
    public final v10.a_2<RefundsRepository> refundsRepositoryProvider;
    public final v10.a_2<InvoicesRepository> invoicesRepositoryProvider;

    /**
     * Each argument is stored as given. A null provider is not checked here and only shows up as a
     * NullPointerException when get calls it.
     */
    public TransactionsRepositoryFactory(v10.a_2<TransactionsApi> transactionsApiProvider,
            v10.a_2<AuthenticationRepository> authenticationRepositoryProvider,
            v10.a_2<SolsarioApplication> applicationProvider, v10.a_2<TransferRepository> transferRepositoryProvider,
            v10.a_2<WithdrawalsRepository> withdrawalsRepositoryProvider,
            v10.a_2<RequestsRepository> requestsRepositoryProvider, v10.a_2<ReferralRepository> referralRepositoryProvider,
            v10.a_2<RefundsRepository> refundsRepositoryProvider, v10.a_2<InvoicesRepository> invoicesRepositoryProvider) {
        this.transactionsApiProvider = transactionsApiProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.applicationProvider = applicationProvider;
        this.transferRepositoryProvider = transferRepositoryProvider;
        this.withdrawalsRepositoryProvider = withdrawalsRepositoryProvider;
        this.requestsRepositoryProvider = requestsRepositoryProvider;
        this.referralRepositoryProvider = referralRepositoryProvider;
        this.refundsRepositoryProvider = refundsRepositoryProvider;
        this.invoicesRepositoryProvider = invoicesRepositoryProvider;
    }

    @Override
    public TransactionsRepository get() {
        // The providers are called in field order, so any side effects of their get methods happen
        // in that order. Adding a dependency means a new field, a new constructor parameter and a
        // new argument here, all kept in matching positions.
        return new TransactionsRepository(transactionsApiProvider.get(), authenticationRepositoryProvider.get(),
                applicationProvider.get(), transferRepositoryProvider.get(), withdrawalsRepositoryProvider.get(),
                requestsRepositoryProvider.get(), referralRepositoryProvider.get(), refundsRepositoryProvider.get(),
                invoicesRepositoryProvider.get());
    }
}
