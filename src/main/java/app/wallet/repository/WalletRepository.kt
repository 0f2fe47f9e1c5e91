/*
 * Caches the active account's wallet and its limits in a Store, loading both from WalletApi.
 * walletStore refetches when the active account emits, when transactionsRepository.combinedFlow
 * emits, or when a delivered wallet-status notification reports ACTIVE. walletLimitsStore
 * refetches on every walletStore emission, so the limits follow the wallet. getLimits reads the
 * wallet's id from walletStore and fetches the wallet first if nothing is cached. The balance view
 * style is a single stored entry reached through three accessors that share one key.
 */
package app.wallet.repository

import app.api.inputs.WalletStatus
import app.invoices.repository.TransactionsRepository
import app.notifications.NotificationsRepository
import app.notifications.wallet.WalletStatusUpdatedNotificationHandler
import app.transaction.fees.toMoney
import app.user.repository.UserRepository
import app.wallet.limits.LimitsMapper
import elderio.reportException
import com.solsario.app.features.wallet.exceptions.WalletStatusNotSupportedException
import com.solsario.app.features.wallet.models.LocalWalletStatus
import com.solsario.app.features.wallet.models.Threshold
import com.solsario.app.features.wallet.models.Wallet
import com.solsario.app.features.wallet.models.WalletLimits
import com.solsario.library.design_system.models.BalanceViewStyle
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import store.interfaces.Store
import store.keys.StoreKey
import wallet.api.WalletApi

class WalletRepository(
    private val api: WalletApi,
    internal val userRepository: UserRepository,
    store: Store,
    transactionsRepository: TransactionsRepository,
    notificationsRepository: NotificationsRepository
) {

    internal var retryCount = 0

    /**
     * Observes the "balanceViewStyle" entry, which is also behind balanceStyle and
     * balanceViewStyle.
     */
    private val _balanceHideStyleFlow: StateFlow<BalanceViewStyle?> by store.getState(StoreKey.Entry("balanceViewStyle", BalanceViewStyle::class))
    /** The stored style itself, null when never set; same key as balanceStyleFlow. */
    var balanceStyle: BalanceViewStyle? by store.property(StoreKey.Entry("balanceViewStyle", BalanceViewStyle::class))

    /**
     * A missing style is shown as Visible(Blur), so collectors never see null.
     */
    val balanceStyleFlow: Flow<BalanceViewStyle> = _balanceHideStyleFlow.map { it ?: BalanceViewStyle.Visible(BalanceViewStyle.Blur) }

    /**
     * Values are mapped to Unit because only the timing of an emission matters as a refetch
     * trigger.
     */
    private val accountFlow: Flow<Unit> = userRepository.getActiveAccountFlow2().map { }

    /**
     * Only notifications that report ACTIVE trigger a wallet refetch; other statuses are ignored.
     */
    private val activeStatusFlow = notificationsRepository.observeDeliveredNotifications(WalletStatusUpdatedNotificationHandler)
        .filter { it.status == LocalWalletStatus.ACTIVE }

    internal val walletStore = store.create(
        key = StoreKey.Entry("wallet", Wallet::class),
        fetch = ::fetchWallet,
        triggerFlows = merge(accountFlow, transactionsRepository.combinedFlow, activeStatusFlow)
    )

    private suspend fun fetchWallet(): Result<Wallet?> {

        // Suspends until an active account exists, because its id is needed for the request.
        val accountState = userRepository.awaitActiveAccount()

        // Only the first wallet returned is used; an empty list gives success(null), and an API
        // failure passes through Result.map unchanged.
        return api.wallets(accountState.id).map { wallets ->
            val wallet = wallets.firstOrNull() ?: return@map null

            val balanceMoney = wallet.balance.let { balance ->
                Money(
                    currencyCode = CurrencyCode.fromRawValue(balance.currencyCode),
                    units = balance.units,
                    nanos = balance.nanos
                )
            }

            // Server statuses reduce to two local ones: INACTIVE and LOCKED both become INACTIVE.
            val status = when (wallet.status) {
                null -> null
                WalletStatus.ACTIVE -> LocalWalletStatus.ACTIVE
                WalletStatus.INACTIVE, WalletStatus.LOCKED -> LocalWalletStatus.INACTIVE
                // An unrecognized status is reported, and the wallet is still returned with a null
                // status.
                WalletStatus.UNKNOWN__ -> {
                    reportException(WalletStatusNotSupportedException("Wallet status \"UNKNOWN\" is not supported on this platform"))
                    null
                }
            }

            Wallet(
                balance = balanceMoney,
                id = wallet.id,
                walletStatus = status
            )
        }
    }

    /**
     * Triggering on walletStore keeps the limits keyed to the current wallet.
     */
    internal val walletLimitsStore = store.create(
        key = StoreKey.Entry("walletLimits", WalletLimits::class),
        fetch = ::getLimits,
        triggerFlows = walletStore.getFlow2().map { }
    )

    /**
     * Falls back to defaultThreshold while the limits are null, either not yet loaded or with no
     * wallet.
     */
    val thresholdFlow: Flow<Threshold> = walletLimitsStore.getFlow2().map { it?.withdrawal ?: defaultThreshold }

    var balanceViewStyle: BalanceViewStyle? by store.delegate(StoreKey.Entry("balanceViewStyle", BalanceViewStyle::class))

    private suspend fun getLimits(): Result<WalletLimits?> {
        // Uses the cached wallet if there is one, otherwise fetches it from the server. With no
        // wallet id, it returns success(null) and makes no limits request.
        val walletId = walletStore.value?.id ?: walletStore.fetchServerValue().getOrNull()?.id ?: return Result.success(null)

        return api.limits(walletId).map { response ->
            val balance = LimitsMapper.toLimits(response.balance.limitsFragment)
            // The "exchange" value holds the transfer-volume limits.
            val exchange = LimitsMapper.toLimits(response.transferVolume.limitsFragment)
            // The external-payment and rebate limits are optional; a missing fragment gives a null
            // limit.
            val paymentRequest = response.externalPaymentVolume?.limitsFragment?.let {
                LimitsMapper.toLimits(it)
            }
            val rebate = response.rebateVolume?.limitsFragment?.let {
                LimitsMapper.toLimits(it)
            }

            WalletLimits(
                walletId = response.walletId,
                balanceLimit = balance,
                transferLimit = exchange,
                externalPaymentLimit = paymentRequest,
                rebateLimit = rebate,
                requestLimit = response.request.thresholdFragment.let {
                    Threshold(
                        min = it.min.moneyFragment.toMoney(),
                        max = it.max.moneyFragment.toMoney(),
                        message = it.message
                    )
                },
                withdrawal = response.withdrawal.thresholdFragment.let {
                    Threshold(
                        min = it.min.moneyFragment.toMoney(),
                        max = it.max.moneyFragment.toMoney(),
                        message = it.message
                    )
                }
            )
        }
    }

    /**
     * The default withdrawal range is 10 AED to Int.MAX_VALUE AED units, with no message.
     */
    companion object {
        // Used when no withdrawal limits are known yet
        val defaultThreshold = Threshold(
            Money(CurrencyCode.AED, 10, 0),
            Money(CurrencyCode.AED, Int.MAX_VALUE, 0),
            null
        )
    }
}
