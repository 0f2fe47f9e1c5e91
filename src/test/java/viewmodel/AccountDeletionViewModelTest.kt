/*
 * Checks that the account-deletion passcode check rejects a wrong passcode and accepts the one
 * created at sign-in. A passcode is created, the view model is built, and its passcode states are
 * collected on its own scope. A wrong passcode is entered, then the right one, and the expected
 * states are PASSCODE_FAIL then PASSCODE_SUCCESS.
 */
package viewmodel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.onboarding.SignIn
import com.solsario.app.features.onboarding.models.PasscodeValidationState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** Delete account: the passcode sheet lets only the user's own passcode on to the last step. */
@RunWith(RobolectricTestRunner::class)
class AccountDeletionViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun onlyTheUsersPasscodeConfirmsTheDeletion() {
        SignIn.createPasscode("1357")
        val confirm = SignIn.screens().create(AccountDeletionViewModel::class.java)
        val states = mutableListOf<PasscodeValidationState>()
        confirm.passcodeState.onEach { states += it }.launchIn(confirm.viewModelScope)
        // Running the main looper's queued work starts the collector before any passcode is
        // entered, so the first state is not missed.
        shadowOf(Looper.getMainLooper()).idle()

        for ((count, passcode) in listOf("0000", "1357").withIndex()) {
            confirm.onPasscodeEntered(passcode)
            // Waits until there are count + 1 states, for example one after "0000", so each result
            // lines up with its entry's place in the expected list.
            SignIn.awaitUntil { states.size == count + 1 }
        }
        assertEquals(listOf(PasscodeValidationState.PASSCODE_FAIL, PasscodeValidationState.PASSCODE_SUCCESS), states)
    }
}
