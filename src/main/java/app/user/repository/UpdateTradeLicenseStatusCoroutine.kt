/*
 * Refreshes the stored trade license verification status. Personal accounts get
 * UserRepository.DEFAULT_TRADE_LICENSE_STATUS with no fetch. For other accounts, the value from
 * fetchUserProfile is stored on success, and the result is then passed to handleResult.
 */
package app.user.repository

import an.handleResult
import com.solsario.app.features.user.models.PersonalAccount
import app.signup.models.TradeLicenseVerificationStatusResponse
import store.keys.StoreKey

internal class UpdateTradeLicenseStatusCoroutine(
    private val repository: UserRepository,
) {
    suspend operator fun invoke() {
        if (repository.activeAccount is PersonalAccount) {
            repository.store.set(
                key = StoreKey.Typed("tradeLicenseVerificationStatus", TradeLicenseVerificationStatusResponse::class),
                value = UserRepository.DEFAULT_TRADE_LICENSE_STATUS
            )
            // Returning here means personal accounts skip both the fetch and handleResult.
            return
        }

        val result = repository.fetchUserProfile()

        result.onSuccess { status ->
            repository.store.set(
                key = StoreKey.Typed("tradeLicenseVerificationStatus", TradeLicenseVerificationStatusResponse::class),
                value = status
            )
        }
        handleResult(result)
    }
}
