/*
 * Exposes the fee message as a cold flow that fetches it again on each collection.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import app.common.handleFailure
import app.wallet.repository.ExternalPaymentFeeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExternalPaymentFeeViewModel(
	private val externalPaymentFeeRepository: ExternalPaymentFeeRepository
) : ViewModel() {
	val externalPaymentFee: Flow<String>
	
	init {
		externalPaymentFee = flow {
			val result: Result<String> = externalPaymentFeeRepository.getFeeMessage()
			// Every result goes through handleFailure, and on failure the flow ends without
			// emitting, so getOrThrow only runs on success.
			handleFailure(result)
			if (result.isFailure) return@flow
			emit(result.getOrThrow())
		}
	}
}
