/*
 * Keeps the current wallet's withdrawal thresholds in the store and gives callers fee previews and
 * a live view of those thresholds. On construction it collects the wallet stream and fetches
 * thresholds for each wallet id it sees. A successful fetch writes through the store-backed
 * property, which thresholdsFlow observes and turns into a StateFlow that falls back to the
 * defaults.
 */
package app.withdrawals.repositories

import app.coroutines.collectIn
import store.interfaces.Store
import store.keys.StoreKey
import app.transaction.fees.toMoney
import app.wallet.repository.WalletRepository
import app.withdrawal.WithdrawalFees
import app.withdrawals.WithdrawalsApi
import com.solsario.app.features.withdrawals.models.WithdrawalThreshold
import com.solsario.app.features.withdrawals.models.WithdrawalThresholds
import com.solsario.library.money.models.CurrencyCode
import com.solsario.library.money.models.Money
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class WithdrawalParamsRepository(
	private val withdrawalApi: WithdrawalsApi,
	private val store: Store,
	private val walletRepository: WalletRepository,
	mainDispatcher: CoroutineDispatcher,
) {
	private val scope = CoroutineScope(mainDispatcher)

	/**
	 * Reads and writes go straight to the store under the same key thresholdsFlow observes, so
	 * assigning here is what updates that flow; null means nothing is stored yet.
	 */
	internal var _withdrawalThresholds: WithdrawalThresholds? by
		store.property(StoreKey.Typed("withdrawalThresholds", WithdrawalThresholds::class))

	init {
		// Refreshes the stored thresholds whenever a wallet id is available
		walletRepository.walletStore
			.stream()
			.mapNotNull { it?.id }
			.mapNotNull { fetchWithdrawalThresholds(it) }
			.collectIn(scope)
	}

	/**
	 * Suspends until the wallet store holds a non-null wallet, then asks the API for a fee preview
	 * for that wallet; API failures come back inside the Result.
	 */
	suspend fun feesFor(amount: Money): Result<WithdrawalFees> {
		val wallet = walletRepository.walletStore.stream().filterNotNull().first()
		return withdrawalApi.getWithdrawalPreview(amount, wallet.id)
	}

	/**
	 * Waits for a non-null wallet the same way feesFor does, then delegates to the walletId
	 * overload, so it also updates the store on success.
	 */
	suspend fun fetchWithdrawalThresholds(): Result<WithdrawalThresholds> =
		fetchWithdrawalThresholds(walletRepository.walletStore.stream().filterNotNull().first().id)

	/**
	 * Turns each API threshold's max into Money and keeps its days to process, in the same order;
	 * only a success is stored, so a failure leaves the previous thresholds in place.
	 */
	suspend fun fetchWithdrawalThresholds(walletId: String): Result<WithdrawalThresholds> =
		withdrawalApi.withdrawalThresholds(walletId)
			.map { thresholds ->
				WithdrawalThresholds(
					thresholds.thresholds.map { threshold ->
						WithdrawalThreshold(threshold.max.moneyFragment.toMoney(), threshold.daysToProcess)
					},
				)
			}
			.onSuccess { _withdrawalThresholds = it }

	/**
	 * A single StateFlow shared by all readers, kept up to date from the store, so its value is current
	 * even for a reader that does not collect it. It starts from the stored thresholds, and it falls back to
	 * the defaults whenever nothing is stored.
	 */
	val thresholdsFlow: StateFlow<WithdrawalThresholds>
		by lazy {
			// Eagerly starts collecting in scope on first access, and the initial value reads the
			// property directly, so a reader never sees the defaults while thresholds are stored.
			store.observe(StoreKey.Typed("withdrawalThresholds", WithdrawalThresholds::class))
			.map { it ?: defaultThresholds }
			.stateIn(scope, SharingStarted.Eagerly, _withdrawalThresholds ?: defaultThresholds)
		}

	companion object {
		/**
		 * Used whenever the store holds nothing: a tier with max 25000 AED and 2 days to process,
		 * followed by one whose max is Int.MAX_VALUE with 7 days.
		 */
		val defaultThresholds = WithdrawalThresholds(
			listOf(
				WithdrawalThreshold(Money(CurrencyCode.AED, 25000, 0), 2),
				WithdrawalThreshold(Money(CurrencyCode.AED, Int.MAX_VALUE, 0), 7),
			),
		)
	}
}
