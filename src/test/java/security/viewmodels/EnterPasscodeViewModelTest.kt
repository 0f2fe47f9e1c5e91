/*
 * Builds EnterPasscodeViewModel after SignIn.createPasscode and feeds it passcodes, idling
 * Robolectric's main looper after each so the model's queued work runs. Emitted states are
 * collected into a list on the main dispatcher. Attempts are read from passcodeRepository, and a
 * logout shows as the refresh token disappearing from the store.
 */
package security.viewmodels

import android.os.Looper
import app.onboarding.SignIn
import com.solsario.app.features.authentication.models.AuthenticationToken
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StandIns
import store.keys.StoreKeys

/** Create a passcode at the end of onboarding, then unlock the app with it; the attempt limit logs out. */
@RunWith(RobolectricTestRunner::class)
class EnterPasscodeViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /**
     * Runs every task queued on the paused main looper, so the effects of onPasscodeEntered are in
     * place before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The list is returned at once and fills as state emits, so a later assertion sees every state
     * that has arrived by then.
     */
    private fun EnterPasscodeViewModel.states(): List<PasscodeValidationState> =
        mutableListOf<PasscodeValidationState>().also { list ->
            state.onEach { list += it }.launchIn(CoroutineScope(Dispatchers.Main.immediate))
        }

    @Test
    fun theCreatedPasscodeUnlocksTheAppAndAWrongOneCountsAnAttempt() {
        SignIn.createPasscode("1357")

        val unlock = SignIn.screens().create(EnterPasscodeViewModel::class.java)
        val states = unlock.states()
        unlock.onPasscodeEntered("0000"); idle()
        // One wrong entry counts exactly one attempt.
        assertEquals(1, unlock.passcodeRepository.getPasscodeAttemptsCount())
        unlock.onPasscodeEntered("1357"); idle()
        assertEquals(listOf(PasscodeValidationState.PASSCODE_FAIL, PasscodeValidationState.PASSCODE_SUCCESS), states)
        // The correct passcode resets the attempt count to 0.
        assertEquals(0, unlock.passcodeRepository.getPasscodeAttemptsCount())
    }

    @Test
    fun theThirdWrongPasscodeLogsOut() {
        SignIn.seededUser("500000031", "lock.user")
        SignIn.createPasscode("1357")
        val store = SignIn.container.store.get()
        // The key's name and type address the stored refresh token, so store.get reads it
        // directly.
        val refresh = StoreKeys.Key("refreshTokenV2", AuthenticationToken::class)
        assertNotNull(store.get(refresh))

        val unlock = SignIn.screens().create(EnterPasscodeViewModel::class.java)
        // Two wrong entries stay under the limit, so the refresh token is still stored.
        repeat(2) { unlock.onPasscodeEntered("0000"); idle() }
        assertNotNull(store.get(refresh))
        // There is no idle() here: the third failure's logout is awaited by polling the store
        // until the token is gone.
        unlock.onPasscodeEntered("0000")
        SignIn.awaitUntil { store.get(refresh) == null }
        assertNull(store.get(refresh))
        assertNull(SignIn.container.authenticationRepository.get().accessToken)
    }
}
