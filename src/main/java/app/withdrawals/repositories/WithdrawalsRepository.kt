/*
 * Starts withdrawals through the API and maps the returned transaction status to a
 * WithdrawalResult. Each successful API call emits a signal on an internal flow, which status
 * merges with withdrawal notifications, so collectors of status hear about both local results and
 * pushed updates.
 */
package app.withdrawals.repositories

import app.api.inputs.TransactionStatus
import app.api.inputs.WithdrawalInstrumentInput
import app.money.toMoneyInput
import app.notifications.NotificationType
import app.notifications.NotificationsRepository
import app.withdrawal.WithdrawalResult
import app.withdrawals.WithdrawalsApi
import com.solsario.app.features.wallet.models.BankDetail
import com.solsario.library.money.models.Money
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.merge

class WithdrawalsRepository(
	private val withdrawalApi: WithdrawalsApi,
	notificationsRepository: NotificationsRepository,
) {
	/**
	 * With no replay or buffer, emit waits for current subscribers, and a signal sent while nobody
	 * collects status is lost.
	 */
	private val results = MutableSharedFlow<Unit>()
	val status = merge(
		results.asSharedFlow(),
		notificationsRepository.observe(NotificationType.WITHDRAWAL),
	)

	suspend fun initiateWithdrawal(
		walletId: String,
		operationId: String,
		amount: Money,
		method: BankDetail,
	): Result<WithdrawalResult> {
		return withdrawalApi.initiateWithdrawal(
			walletId = walletId,
			operationId = operationId,
			amount = amount.toMoneyInput(),
			instrument = WithdrawalInstrumentInput(instrumentId = method.id),
		).map {
			// UNKNOWN__ yields null and falls to Failed(null); for example REQUIRES_USER_ACTION
			// reports Pending.
			val res = when (it.status) {
				TransactionStatus.PENDING, TransactionStatus.REQUIRES_USER_ACTION -> WithdrawalResult.Pending
				TransactionStatus.COMPLETED -> WithdrawalResult.Success
				TransactionStatus.FAILED -> WithdrawalResult.Failed(null)
				TransactionStatus.UNKNOWN__ -> null
			} ?: WithdrawalResult.Failed(null)
			// Emitted after the result is chosen, whether it is Success, Pending or Failed; an API
			// error skips map and emits nothing.
			results.emit(Unit)
			return@map res
		}
	}
}
