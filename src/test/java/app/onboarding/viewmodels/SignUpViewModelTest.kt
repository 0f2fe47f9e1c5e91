/*
 * Checks sign-up challenges through SignUpViewModel and AccountInfoDelegateViewModel against
 * StandInServers.bank. The first test saves the username, full name and email, reads them back
 * from the bank, and resolves where sign-up goes after the remaining challenges. The second test
 * checks that a username is refused locally before the server is asked.
 */
package app.onboarding.viewmodels

import app.graphql3.OpenEfrNavigationGraphArgs
import app.onboarding.SignIn
import com.solsario.app.R
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import errors.ApiError
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Sign-up challenges: the new user's username, name and email, and where sign-up goes next. */
@RunWith(RobolectricTestRunner::class)
class SignUpViewModelTest {

    /**
     * The servers run once for the class; each test uses its own phone numbers.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theAccountInfoChallengesAreSavedAndSignUpMovesOnToIdentityVerification() = runBlocking {
        SignIn.verify(SignIn.phone("500000051"))
        val signUp = SignIn.screens().create(SignUpViewModel::class.java)
        val users = signUp.userRepository
        // The username is saved first: the bank account is looked up by it below.
        users.setUsername("new.user").getOrThrow()
        users.setFullName("New User").getOrThrow()
        users.updateAccountEmail("new@mail.example").getOrThrow()

        val account = StandInServers.bank.byZiiname("new.user")!!
        assertEquals("+971500000051" to "New User", account.user.phoneNumber to account.displayName)
        assertEquals("new@mail.example", account.email)
        val challenges = signUp.signUpRepository.signUp(AccountType.PERSONAL).getOrThrow()
        // With the account info saved, the next direction is the graph that
        // OpenEfrNavigationGraphArgs opens.
        assertTrue(signUp.signUpNavigationUseCase.resolveDirectionWithPassCodeDefault(challenges) is OpenEfrNavigationGraphArgs)
    }

    @Test
    fun aUsernameIsCheckedLocallyThenAgainstTheServer() = runBlocking {
        // The fields follow SignIn.seededUser's order; this user holds taken.name.
        StandInServers.bank.seed("+971500000052:Taken User:taken.name:0")
        SignIn.verify(SignIn.phone("500000053"))
        val info = SignIn.screens().create(AccountInfoDelegateViewModel::class.java)
        // The purpose is set before validateName, so names are checked as usernames.
        info.nameViewPurpose = AccountInfoViewPurpose.ZIINAME

        // "ab" and "ab-c" are refused with their own messages without asking the server.
        assertEquals(ApiError.InfoInvalid(R.string.selectZiinameErrorZiinameTooSmall), info.validateName("ab"))
        assertEquals(ApiError.InfoInvalid(R.string.selectZiinameErrorZiinameIncorrectSymbols), info.validateName("ab-c"))
        // A name that passes the local checks but belongs to another user comes back with the
        // already-taken message.
        assertEquals(R.string.selectZiinameErrorZiinameAlreadyTaken, (info.validateName("taken.name") as ApiError.InfoInvalid).infoText)
        // A free name comes back as ApiError.Cancelled.
        assertEquals(ApiError.Cancelled, info.validateName("free.name"))
        // Saving a taken name fails on the server too, not only in validation.
        assertTrue(info.userRepository.setUsername("taken.name").isFailure)
    }
}
