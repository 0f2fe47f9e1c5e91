/*
 * Checks that the biometric prompt on the enable-biometrics screen finishes onboarding only on
 * success. The test signs a user in and sets the app state to onboarding. It collects
 * biometricEnabled as the fragment does, calling handleOnboardingFinished on each value. It then
 * shows the prompt on a fragment in a real activity and answers it through ShadowBiometricPrompt.
 * The app state and the lock screen's isBiometricEnabled show the outcome.
 */
package app.onboarding.viewmodels

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.onboarding.SignIn
import com.solsario.app.main.states.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import security.viewmodels.EnterPasscodeViewModel
import start.StandIns

/** Biometrics after the passcode: the system prompt's success switches biometrics on for the lock screen and finishes onboarding; a cancelled prompt leaves it open. */
@RunWith(RobolectricTestRunner::class)
class EnableBiometricsViewModelTest {

    /**
     * The servers run once for the class; seededUser signs the user in before the screen is built.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theRecognisedUserFinishesOnboardingAndACancelDoesNot() {
        SignIn.seededUser("500000761", "bio.user")
        val enable = SignIn.screens().create(EnableBiometricsViewModel::class.java)
        // Starting from STATE_ONBOARDING lets the test see the switch to STATE_ACTIVE that only a
        // success brings.
        enable.appStateRepository.setAppState(AppState.STATE_ONBOARDING)
        // as EnableBiometricsFragment collects it
        CoroutineScope(Dispatchers.Main).launch { enable.biometricEnabled.collect { enable.handleOnboardingFinished() } }
        // The prompt needs a fragment attached to a started activity; setup() drives the activity
        // through its lifecycle and commitNow attaches the fragment at once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        fun prompt(answer: () -> Unit) {
            enable.biometricRepository.showBiometricPrompt(screen, null)
            // The prompt is shown asynchronously, so the answer waits until the shadow has a
            // current prompt.
            SignIn.awaitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
            answer()
            // Idling the main looper delivers the prompt's callback to the repository.
            shadowOf(Looper.getMainLooper()).idle()
        }

        prompt { ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "Cancelled") } // BIOMETRIC_ERROR_USER_CANCELED
        // After a cancelled prompt the state is still onboarding.
        assertEquals(AppState.STATE_ONBOARDING, enable.appStateRepository.getAppState())
        prompt { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
        // handleOnboardingFinished runs through the main-thread collector, so the test polls until
        // the state becomes active.
        SignIn.awaitUntil { enable.appStateRepository.getAppState() == AppState.STATE_ACTIVE }
        assertEquals(AppState.STATE_ACTIVE, enable.appStateRepository.getAppState())
        assertTrue(SignIn.screens().create(EnterPasscodeViewModel::class.java).isBiometricEnabled) // the lock screen offers the prompt
        // Switching biometry off keeps later tests from finding it on.
        enable.userRepository.setBiometryEnabled(false) // the app's store outlives the test
    }
}
