/*
 * Checks whether Google Pay can be used and keeps the answer in the store, where availabilityFlow
 * reads it. At construction a background task runs the check and writes only successful results.
 * The check builds a readiness request from the card parameters fetched for the active account.
 * The payments client is created lazily on first use.
 */
package googlepay

import androidx.activity.o_2
import app.api.inputs.GID
import app.cards.service.CardService
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.money.models.Money
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import app.onboarding4.toAccountRole
import mapping.toAccountType
import paymentmodels.GooglePayInput
import app.googlepay.GooglePayIsReadyToPayRequest
import store.interfaces.Store
import store.keys.StoreKeys
import app.user.repository.UserRepository

class GooglePayRepository (
    private val store: Store,
    private val application: SolsarioApplication,
    private val googlePayApi: CardService,
    private val userRepository: UserRepository,
    ioDispatcher: CoroutineDispatcher,
) {
    /**
     * SupervisorJob keeps the scope alive if one launched task fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * encodeDefaults puts default-valued request fields into the JSON too.
     */
    internal val json = Json { encodeDefaults = true }

    internal val paymentsClient: Lazy<PaymentsClient> =
        lazy {
            Wallet.getPaymentsClient(
                application, Wallet.WalletOptions.Builder()
                    .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                    .build()
            )
        }

    /**
     * Emits false until a value is stored, since a missing value maps to false.
     */
    val availabilityFlow: Flow<Boolean> =
        store.observe(StoreKeys.StateKey("isGooglePayAvailable", Boolean::class)).map { it == true }

    init {
        o_2.s(scope, 0L, { _: Int ->
            val result = isGooglePayAvailable()
            // A failed check leaves any earlier stored value unchanged.
            if (result.isSuccess)
                store.set(StoreKeys.StateKey("isGooglePayAvailable", Boolean::class), result.getOrThrow())
            result
        }, 31)
    }

    suspend fun isGooglePayAvailable(): Result<Boolean> {
        // A failed card-parameter lookup becomes null in the request instead of failing the check,
        // and only the isReadyToPay call is wrapped in runCatching.
        val isReadyToPayRequest = json.encodeToJsonElement(
            GooglePayIsReadyToPayRequest(getPaymentCardParams().getOrNull())
        ).toString()
            .let { json ->
                IsReadyToPayRequest.fromJson(json)
            }
        return runCatching {
            paymentsClient.value.isReadyToPay(isReadyToPayRequest).await()
        }
    }

    suspend fun tryRequestPayment(money: Money) = TryRequestPaymentCoroutine(this, money)()

    suspend fun getPaymentCardParams(): Result<GooglePayInput?> {
        val user = userRepository.awaitActiveAccount()
        // With no current account an empty id is sent.
        val accountId = userRepository.currentAccount()?.id ?: ""
        val accountType = user.toAccountType().toAccountRole()

        // A failed sendRequest stays a failure, and an unknown gid gives success with null.
        return googlePayApi.sendRequest(accountType, accountId).map { data ->
            when (data.paymentCardParams.gid) {
                GID.S_OFF -> GooglePayInput.STRIPE_OFF_SHORE
                GID.S_ON -> GooglePayInput.STRIPE_ON_SHORE
                else -> null
            }
        }
    }
}
