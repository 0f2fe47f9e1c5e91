/*
 * Checks how UiStateCollector handles the result of an Ixrerex ID scan. A phone signs in and a
 * KycVerificationViewModel is built from the screen provider map. That view model's signUp call
 * then returns the IxrerexIdVerification challenge. Two Success states are fed to the collector
 * while a coroutine waits for the view model's first navigation event. A scan with a blank name
 * must not navigate, and a named scan must navigate and change the account's display name on
 * StandInServers.bank.
 */
package app.kyc.actions

import app.onboarding.SignIn
import com.solsario.app.R
import com.solsario.app.features.kyc.states.KycVerificationUiState
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.onboarding.models.ChallengeLaunchStyle
import com.solsario.app.features.signUp.models.SignUpChallenge
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** The Ixrerex scan result: only a scan that read a name answers the challenge and opens the success screen. */
@RunWith(RobolectricTestRunner::class)
class UiStateCollectorTest {

    companion object {
        /**
         * The servers start once before every test in the class and stop once after; sign-in and
         * sign-up both call them.
         */
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun aNamedScanSavesTheNameAndOpensSuccessAScanWithoutNamesDoesNot() = runBlocking {
        SignIn.verify(SignIn.phone("500000071"))
        val kyc = SignIn.screens().create(KycVerificationViewModel::class.java)
        // The property is set only around signUp so that call gets the Ixrerex challenge; finally
        // clears it even when signUp throws, and single() fails unless exactly one such challenge
        // comes back.
        System.setProperty("solsario.server.kyc", "IXREREX")
        val challenge = try {
            kyc.signUpRepository.signUp(AccountType.PERSONAL).getOrThrow()
        } finally {
            System.clearProperty("solsario.server.kyc")
        }.filterIsInstance<SignUpChallenge.IxrerexIdVerification>().single()
        val collector = UiStateCollector(kyc, challenge, ChallengeLaunchStyle.INITIAL)
        // UNDISPATCHED subscribes to navigationFlow before any state is collected, so an event
        // emitted by the collector cannot be missed.
        val next = async(start = CoroutineStart.UNDISPATCHED) { kyc.navigationFlow.first() }

        // An empty first name and a blank last name count as a scan that read no name.
        collector(KycVerificationUiState.Success("", " ", "scan-1"))
        assertFalse(next.isCompleted)
        collector(KycVerificationUiState.Success("Anna Maria", "Lopez", "scan-2"))
        assertEquals(R.id.action_zycFaceLivenessFragment_to_kyc_success_navigation_graph, SignIn.awaitOnMain(next).actionId)
        // "Anna Maria" and "Lopez" become "Anna Lopez": only the first given name ends up in the
        // display name.
        assertEquals("Anna Lopez", StandInServers.bank.userByPhone("+971500000071")!!.accounts.single().displayName)
    }
}
