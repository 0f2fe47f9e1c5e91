/*
 * A DI factory for the transaction detail view model. It holds five LazyProviders for the user,
 * requests, transactions and referral repositories and for share intents. On each get it reads
 * every provider and casts the results to the types the constructor expects.
 */
package transactions;

import app.invoices.repository.TransactionsRepository;
import app.requests.approvals.RequestsRepository;
import app.sharing.ShareIntents;
import app.transactions.viewmodels.TransactionDetailViewModel;
import app.user.repository.UserRepository;
import d10.b_2;
import providers.LazyProvider;
import referral.ReferralRepository;

/**
 * Builds a new TransactionDetailViewModel per call; the providers come in its constructor's order.
 */
public final class TransactionDetailFactory implements b_2 {
    public final LazyProvider userRepositoryProvider;
    public final LazyProvider requestsRepositoryProvider;
    public final LazyProvider transactionsRepositoryProvider;
    public final LazyProvider referralRepositoryProvider;
    public final LazyProvider sharingProvider;

    /**
     * Each provider is cast in get to the type at the same position, so a swapped argument fails
     * with ClassCastException on the first get.
     */
    public TransactionDetailFactory(LazyProvider userRepositoryProvider, LazyProvider requestsRepositoryProvider,
            LazyProvider transactionsRepositoryProvider, LazyProvider referralRepositoryProvider,
            LazyProvider sharingProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.requestsRepositoryProvider = requestsRepositoryProvider;
        this.transactionsRepositoryProvider = transactionsRepositoryProvider;
        this.referralRepositoryProvider = referralRepositoryProvider;
        this.sharingProvider = sharingProvider;
    }

    @Override
    public final Object get() {
        // Providers are read here rather than in the constructor, so the dependencies are fetched
        // only when get runs.
        return new TransactionDetailViewModel((UserRepository) this.userRepositoryProvider.get(),
                (RequestsRepository) this.requestsRepositoryProvider.get(),
                (TransactionsRepository) this.transactionsRepositoryProvider.get(),
                (ReferralRepository) this.referralRepositoryProvider.get(), (ShareIntents) this.sharingProvider.get());
    }
}
