/*
 * Signs in a seeded user, builds RaldaRexViewModel through the signed-in screen factory and checks
 * that its UI state holds the personal terms and privacy URLs under the server's base URL. The
 * class-wide servers start once before the test and stop after it.
 */
package app.settings2

import app.onboarding.SignIn
import app.settings.RaldaRexUrls
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns

/** Legal: the terms and privacy pages shown are the bank's documents for the user's account type. */
@RunWith(RobolectricTestRunner::class)
class RaldaRexViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theLegalPagesAreThoseOfThePersonalAccount() {
        SignIn.seededUser("500000551", "legal.user")
        val legal = SignIn.screens().create(RaldaRexViewModel::class.java)
        // The state is null until it is filled asynchronously, so the test waits for it before
        // asserting.
        SignIn.awaitUntil { legal.raldaRexUiState.value != null }

        val base = StandInServers.baseUrl
        assertEquals(RaldaRexUrls("$base/legal/personal/terms", "$base/legal/personal/privacy"), legal.raldaRexUiState.value)
    }
}
