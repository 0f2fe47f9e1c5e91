/*
 * Supplies the QR screen with the active account's display name, read once at construction, and a
 * state flow of QR code data paired with a true flag. The repository's QR data flow is wrapped in
 * QrCodeDataFlow and shared through stateIn in viewModelScope.
 */
package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.accounts.primaryDisplayNameOf
import app.user.repository.UserRepository
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.user.models.UserQrCodeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class QrCodeViewModel(
	private val userRepository: UserRepository
) : ViewModel() {
	internal val qrCodeState: MutableStateFlow<Pair<UserQrCodeData, Boolean>?>
	
	var qrCodeFlow: StateFlow<Pair<UserQrCodeData, Boolean>?>
	
	val qrCode: String?
	
	init {
		qrCodeState = MutableStateFlow(value = null)
		val account: Account? = userRepository.getActiveAccount2()
		// Read only once, so a later account switch does not update qrCode, and with no active
		// account it stays null.
		qrCode = if (account != null) account.primaryDisplayNameOf(
		) else null
		val userQrCodeDataFlow: Flow<UserQrCodeData> = userRepository.userQrCodeDataFlow
		val qrCodeDataFlow: QrCodeViewModel.QrCodeDataFlow = QrCodeViewModel.QrCodeDataFlow(
			flow = userQrCodeDataFlow
		)
		// Default WhileSubscribed stops upstream collection as soon as the last subscriber leaves
		// but keeps the last value, and subscribers see null until the first item arrives.
		qrCodeFlow = qrCodeDataFlow.stateIn(
			scope = viewModelScope,
			started = SharingStarted.WhileSubscribed(),
			initialValue = null
		)
	}
	
	// Pairs each QR code data item with a true flag.
	class QrCodeDataFlow : Flow<Pair<UserQrCodeData, Boolean>> {
		private val flow: Flow<UserQrCodeData>
		
		constructor(
			flow: Flow<UserQrCodeData>
		) : super() {
			this.flow = flow
		}
		
		override suspend fun collect(
			collector: FlowCollector<Pair<UserQrCodeData, Boolean>>
		) {
			val flowCollector: FlowCollector<UserQrCodeData> = FlowCollector { userQrCodeData ->
				val pair2: Pair<UserQrCodeData, Boolean> = Pair(
					first = userQrCodeData,
					second = true
				)
				collector.emit(pair2)
			}
			flow.collect(flowCollector)
		}
	}
}
