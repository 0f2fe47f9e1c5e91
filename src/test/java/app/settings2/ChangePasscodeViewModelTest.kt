/*
 * Runs ChangePasscodeViewModel and EnterPasscodeViewModel, created through SignIn.screens() after
 * StandIns starts the servers once for the class. The first test creates passcode 1357 and shows
 * that a wrong old passcode raises the attempt count to 1. After the old passcode and the entries
 * that follow, the count is back to 0, and the unlock screen counts 1357 as a failure but accepts
 * 2468. The second test seeds a signed-in user and checks that LogoutCoroutine removes both the
 * stored refresh token and the access token.
 */
package app.settings2

import android.os.Looper
import app.onboarding.SignIn
import com.solsario.app.features.authentication.models.AuthenticationToken
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import security.viewmodels.EnterPasscodeViewModel
import start.StandIns
import store.keys.StoreKeys

/** Settings: change the passcode (old one checked first, new one confirmed) and log out. */
@RunWith(RobolectricTestRunner::class)
class ChangePasscodeViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun onlyTheRightOldPasscodeLetsTheConfirmedNewOneReplaceIt() = runBlocking {
        SignIn.createPasscode("1357")
        val change = SignIn.screens().create(ChangePasscodeViewModel::class.java)
        // PasscodeEnteredCoroutine.run is called directly inside runBlocking, so each entry
        // finishes before the next line reads the step and the count.
        PasscodeEnteredCoroutine(change, "0000").run()
        assertEquals(1, change.step)
        assertEquals(1, change.passcodeRepository.getPasscodeAttemptsCount())

        // A correct entry in the sequence resets the count from 1 to 0.
        for (passcode in listOf("1357", "2468", "2469", "2468", "2468")) PasscodeEnteredCoroutine(change, passcode).run()
        assertEquals(0, change.passcodeRepository.getPasscodeAttemptsCount())

        val unlock = SignIn.screens().create(EnterPasscodeViewModel::class.java)
        // The main looper is idled after each entry so its work is done before the count is read;
        // the old 1357 now counts as a failure.
        unlock.onPasscodeEntered("1357"); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, unlock.passcodeRepository.getPasscodeAttemptsCount())
        unlock.onPasscodeEntered("2468"); shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, unlock.passcodeRepository.getPasscodeAttemptsCount())
    }

    @Test
    fun logOutEndsTheSession() = runBlocking {
        SignIn.seededUser("500000041", "leaving.user")
        val store = SignIn.container.store.get()
        // The key is rebuilt from its name and type to read the refresh token that sign-in stored.
        val refresh = StoreKeys.Key("refreshTokenV2", AuthenticationToken::class)
        assertNotNull(store.get(refresh))

        LogoutCoroutine(SignIn.screens().create(ChangePasscodeViewModel::class.java)).run()
        assertNull(store.get(refresh))
        assertNull(SignIn.container.authenticationRepository.get().accessToken)
    }
}
