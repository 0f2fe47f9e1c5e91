/*
 * Logs the user out through the view model's use case, tagged as a passcode-change brute-force
 * logout.
 */
package app.settings2

import com.solsario.library.analytics.models.LogoutReason
import com.solsario.library.analytics.models.LogoutSource

internal class LogoutCoroutine(
    private val viewModel: ChangePasscodeViewModel,
) {
    suspend fun run() {
        viewModel.logOutUseCase(LogoutSource.PASSCODE_CHANGE, LogoutReason.BRUTEFORCE)
    }
}
