/*
 * Loads an external request's payment parameters and the user's account from two repositories and
 * pushes each result into its own shared flow, reporting the error and emitting null or an empty
 * list when the call fails. A separate state flow holds the composer state and starts at null. The
 * composer type and the initialisation flag sit beside it for callers to read and set.
 */
package app.transactions.viewmodels

import androidx.lifecycle.ViewModel
import app.invoices.repository.ExternalRequestRepository
import app.invoices.repository.UserDetailsRepository
import elderio.reportError
import com.solsario.app.features.transactions.models.ComposerType
import com.solsario.app.features.transactions.models.ExternalRequestPaymentParameters
import com.solsario.app.features.user.models.Account
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExternalRequestComposerViewModel(
    private val externalRequestRepository: ExternalRequestRepository,
    private val userDetailsRepository: UserDetailsRepository,
) : ViewModel() {

    /**
     * These shared flows keep no replay. A value emitted while nothing is collecting is dropped,
     * and emit suspends until the current collectors have taken the value.
     */
    internal val accountsFlow = MutableSharedFlow<List<Account>>()
    internal val paymentParametersFlow = MutableSharedFlow<ExternalRequestPaymentParameters?>()


    internal val mutableStateFlow = MutableStateFlow<ExternalRequestComposerState?>(null)
    val stateFlow = mutableStateFlow.asStateFlow()

    var composerType : ComposerType = ComposerType.Transfer

    /** Set once the composer has been initialised from the state. */
    var composerInitialized = false


    suspend fun loadPaymentParameters(userId : String, slug: String) {
        externalRequestRepository.getExternalRequest(userId, slug)
            .onSuccess {
                paymentParametersFlow.emit(it)
            }
            .onFailure { e ->
                reportError(e)
                paymentParametersFlow.emit(null)
            }
    }

    // Emits the loaded account (or an empty list) and returns the repository result
    suspend fun loadAccount(userId: String) =
        userDetailsRepository.getUserDetails(userId)
            .onSuccess {
                // Null user details become an empty list, so collectors see the same shape for
                // missing data as for a failed load.
                accountsFlow.emit(it?.let { account -> listOf(account) } ?: emptyList())
            }
            .onFailure {
                reportError(it)
                accountsFlow.emit(emptyList())
            }
}
