/*
 * Shows a system biometric prompt for a fragment and reports each outcome as a Boolean on a shared
 * flow: true for success, false for an error or a rejected attempt. Callbacks run on the
 * fragment's main executor and emit through a scope on the main dispatcher. Any app state change
 * reported to the listener cancels a prompt that is still showing.
 */
package app.security.biometric

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.state4.AppStateListener
import com.solsario.app.R
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.apputils.repositories.AppStateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BiometricRepository(
    internal val context: SolsarioApplication,
    appStateRepository: AppStateRepository,
    mainDispatcher: CoroutineDispatcher,
): AppStateListener(appStateRepository) {

    /**
     * Kept so onChanged can cancel it. It is cleared on error and success but not on a failed
     * attempt, since the prompt stays open after a rejected biometric.
     */
    private var biometricPrompt: BiometricPrompt? = null
    private val scope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * With no replay or buffer, an outcome emitted while nobody collects is dropped.
     */
    val authEvents = MutableSharedFlow<Boolean>()

    val promptState = authEvents.asSharedFlow()

    override fun onChanged() {
        cancelBiometricRequest()
    }

    fun showBiometricPrompt(fragment: Fragment, promptDescription: String?) {
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        biometricPrompt = BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                biometricPrompt = null
                scope.launch { authEvents.emit(false) }
            }

            // A rejected biometric leaves the prompt open, so collectors can see several false
            // values before a final true or false.
            override fun onAuthenticationFailed() {
                scope.launch { authEvents.emit(false) }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                biometricPrompt = null
                scope.launch { authEvents.emit(true) }
            }
        })

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(promptDescription ?: fragment.getString(R.string.enableBiometricsScreenTitle))
            .setNegativeButtonText(fragment.getString(R.string.commonCancel))
            .build()

        biometricPrompt?.authenticate(promptInfo)
    }

    private fun cancelBiometricRequest() {
        biometricPrompt?.cancelAuthentication()
    }
}
