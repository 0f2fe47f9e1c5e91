/*
 * Drives the privacy view model's biometric switch through its repository's authEvents flow. The
 * test waits for a collector, emits a failed and then a successful result, and reads userSettings
 * after each. A newly built EnterPasscodeViewModel confirms that the success reached the unlock
 * screen too.
 */
package privacy

import app.onboarding.SignIn
import kotlinx.coroutines.flow.first
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import security.viewmodels.EnterPasscodeViewModel
import start.StandIns
import app.onboarding.SignIn.await

/** Privacy: turning biometrics on takes a successful fingerprint; then the unlock screen offers it. A failed one leaves it off. */
@RunWith(RobolectricTestRunner::class)
class PrivacySecurityViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun onlyASuccessfulPromptSwitchesBiometricsOn() {
        SignIn.seededUser("500000621", "private.user")
        val privacy = SignIn.screens().create(PrivacySecurityViewModel::class.java)
        val prompt = privacy.biometryRepository.authEvents
        // An emit made before the view model subscribes would reach no collector, so the test
        // polls until one is attached.
        SignIn.awaitUntil { prompt.subscriptionCount.value > 0 }

        await { prompt.emit(false) }
        // A failed prompt leaves the setting off.
        assertEquals(false, await { privacy.userSettings.first() })

        await { prompt.emit(true) }
        // Each poll builds a new unlock view model, so this waits until a freshly created screen
        // starts with biometrics enabled.
        SignIn.awaitUntil { SignIn.screens().create(EnterPasscodeViewModel::class.java).isBiometricEnabled }
        assertEquals(true, await { privacy.userSettings.first() })
        assertEquals(true, SignIn.screens().create(EnterPasscodeViewModel::class.java).isBiometricEnabled)
    }
}
