/*
 * Builds one of two objects, chosen by which constructor ran. The first constructor makes get()
 * return a new TransactionDetailViewModel built from four repositories and share intents. The
 * second makes get() return a new Network2 for a NetworkModule. Both constructors fill the same
 * four slot fields and the module field, and index records which constructor ran so get() knows
 * how to cast each slot. Each get() call reads every held dependency again and builds a fresh
 * object.
 */
package app.transactions.viewmodels

import app.di2.NetworkModule
import app.network2.Network2
import app.requests.approvals.RequestsRepository
import app.invoices.repository.TransactionsRepository
import app.user.repository.UserRepository
import app.sharing.ShareIntents
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.CoroutineDispatcher
import referral.ReferralRepository

/** Factory that builds a [TransactionDetailViewModel] (index 0) or a [Network2] for a [NetworkModule] (index 1). */
class ServiceProvider : d10.b_2<Any> {
    val firstProvider: v10.a_2<*>
    val secondProvider: v10.a_2<*>
    val thirdProvider: v10.a_2<*>
    val fourthProvider: v10.a_2<*>
    /**
     * Holds the share-intents source when index is 0 and the NetworkModule when index is 1, hence
     * its type is Any.
     */
    val module: Any
    val index: Int

    constructor(
        userRepositoryProvider: v10.a_2<UserRepository>,
        requestsRepositoryProvider: v10.a_2<RequestsRepository>,
        transactionsRepositoryProvider: v10.a_2<TransactionsRepository>,
        referralRepositoryProvider: v10.a_2<ReferralRepository>,
        shareIntentsProvider: v10.a_2<ShareIntents>
    ) : super() {
        this.index = 0
        this.firstProvider = userRepositoryProvider
        this.secondProvider = requestsRepositoryProvider
        this.thirdProvider = transactionsRepositoryProvider
        this.fourthProvider = referralRepositoryProvider
        this.module = shareIntentsProvider
    }

    constructor(
        networkModule: NetworkModule,
        apolloClientProvider: v10.a_2<c9.b_2>,
        coroutineDispatcherProvider: v10.a_2<out CoroutineDispatcher>,
        appStateRepositoryProvider: v10.a_2<AppStateRepository>,
        solsarioApplicationProvider: v10.a_2<SolsarioApplication>
    ) : super() {
        this.index = 1
        this.module = networkModule
        this.firstProvider = apolloClientProvider
        this.secondProvider = coroutineDispatcherProvider
        this.thirdProvider = appStateRepositoryProvider
        this.fourthProvider = solsarioApplicationProvider
    }

    override fun get(): Any {
        // Any index other than 0 is handled as the Network2 case, and the constructors only ever
        // set 0 or 1.
        return when (this.index) {
            0 -> TransactionDetailViewModel(
                this.firstProvider.get() as UserRepository,
                this.secondProvider.get() as RequestsRepository,
                this.thirdProvider.get() as TransactionsRepository,
                this.fourthProvider.get() as ReferralRepository,
                (this.module as v10.a_2<*>).get() as ShareIntents,
            )
            else -> {
                val apolloClient = this.firstProvider.get() as c9.b_2
                val dispatcher = this.secondProvider.get() as CoroutineDispatcher
                val appStateRepository = this.thirdProvider.get() as AppStateRepository
                val application = this.fourthProvider.get() as SolsarioApplication
                // Network2 receives the application before the app state repository, which is the
                // reverse of their slot order.
                Network2(apolloClient, dispatcher, application, appStateRepository)
            }
        }
    }
}
