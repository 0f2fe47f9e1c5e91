/*
 * Picks a payment method from each incoming triple of keyboard flag, wallet and sign-up status,
 * and writes the choice into delegate.paymentMethodState. An inactive wallet stops the search.
 * Otherwise the code waits until the keyboard is hidden and a non-zero amount exists. The order of
 * choice is: the wallet if its balance covers the amount, then the stored preferred method, then
 * the first loaded card, then Google Pay, then no method. Each final choice cancels the scope,
 * which ends collection.
 */
package sendflow

import com.solsario.app.features.signUp.models.SignUpChallengeStatus
import com.solsario.app.features.signUp.models.SignUpChallengeStatus.COMPLETE
import com.solsario.app.features.wallet.models.LocalWalletStatus.INACTIVE
import com.solsario.app.features.wallet.models.PaymentMethod.CardPaymentMethod
import com.solsario.app.features.wallet.models.PaymentMethod.GooglePayPaymentMethod
import com.solsario.app.features.wallet.models.PaymentMethod.NoPaymentMethods
import com.solsario.app.features.wallet.models.PaymentMethod.WalletLocked
import com.solsario.app.features.wallet.models.PaymentMethod.WalletPaymentMethod
import com.solsario.app.features.wallet.models.Wallet
import com.solsario.library.analytics.models.PAYMENT_METHOD_SELECTED
import com.solsario.library.money.models.Money
import analytics.events.CardMethod
import analytics.events.GoogleMethod
import analytics.events.WalletMethod
import tracking.AnalyticsTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class WalletStatusCollector(
	private val scope: CoroutineScope,
	private val delegate: SendFlowDelegate,
) : FlowCollector<Triple<Boolean, Wallet, SignUpChallengeStatus?>> {

	override suspend fun emit(value: Triple<Boolean, Wallet, SignUpChallengeStatus?>) {
		val keyboardVisible = value.first
		val wallet = value.second
		val signUpStatus = value.third

		// A triple may still arrive after an earlier choice cancelled the scope; this throws
		// instead of choosing again.
		scope.coroutineContext.ensureActive()

		// Locked is published only when sign-up is complete.
		if (wallet.walletStatus == INACTIVE && signUpStatus == COMPLETE) {
			delegate.paymentMethodState.value = WalletLocked
			scope.cancel()
			return
		}

		// An inactive wallet without completed sign-up ends the search with no method set.
		if (wallet.walletStatus == INACTIVE) {
			scope.cancel()
			return
		}

		// A missing amount counts as zero
		val amountValue = delegate.amountState.value ?: Money.zero

		// Wait until the keyboard is hidden and an amount is entered
		if (keyboardVisible || amountValue.isZero()) return

		// An amount of 20 against a balance of 50 selects the wallet; 60 against 50 moves on to
		// the other methods.
		if (amountValue <= wallet.balance) {
			AnalyticsTracker.track(PAYMENT_METHOD_SELECTED(true, WalletMethod.INSTANCE))
			delegate.paymentMethodState.value = WalletPaymentMethod(wallet)
			scope.cancel()
			return
		}

		when (val paymentMethodValue =
			delegate.transferRepository.preferredPaymentMethod) {
			is CardPaymentMethod -> {
				val cardsChoice =
					delegate.recipientsJob.await()

				// The preferred card is kept only if its physical card id is still in the loaded
				// list; a failed or non-matching list falls through to the fallbacks below.
				if (cardsChoice.getOrNull()?.firstOrNull { it.id == paymentMethodValue.physicalCard.id } != null) {
					delegate.paymentMethodState.value = paymentMethodValue
					AnalyticsTracker.track(
						PAYMENT_METHOD_SELECTED(false, CardMethod.INSTANCE)
					)
					scope.cancel()

					return
				}
			}

			GooglePayPaymentMethod -> {
				delegate.paymentMethodState.value = paymentMethodValue
				scope.cancel()

				return
			}

			NoPaymentMethods -> {
				delegate.paymentMethodState.value = paymentMethodValue
				scope.cancel()

				return
			}

			WalletLocked -> {
				delegate.paymentMethodState.value = paymentMethodValue
				scope.cancel()

				return
			}

			// Otherwise fall back to the first card, Google Pay or nothing
			else -> Unit
		}

		val cardsChoice =
			delegate.recipientsJob.await()

		// The first card in the list wins; a failed or empty result moves on to Google Pay.
		cardsChoice.getOrNull()?.firstOrNull()
			?.let { card ->
				AnalyticsTracker.track(
					PAYMENT_METHOD_SELECTED(false, CardMethod.INSTANCE)
				)
				delegate.paymentMethodState.value = CardPaymentMethod(card)
				scope.cancel()

				return
			}

		// A failed availability check counts as unavailable.
		val isPayWithGoogle = delegate.googlePayRepository.isGooglePayAvailable().getOrDefault(false)

		if (isPayWithGoogle) {
			AnalyticsTracker.track(
				PAYMENT_METHOD_SELECTED(
					false,
					GoogleMethod.INSTANCE
				)
			)
			delegate.paymentMethodState.value = GooglePayPaymentMethod
			scope.cancel()

			return
		}

		// Reached only when there is no card and Google Pay is unavailable.
		delegate.paymentMethodState.value = NoPaymentMethods
		scope.cancel()
	}

}
