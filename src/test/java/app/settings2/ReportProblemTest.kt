package app.settings2

import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/** Report a problem: support opens once Intercom has logged the signed-in user in (the wait for the setup ends). */
@RunWith(RobolectricTestRunner::class)
class ReportProblemTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun supportOpensOnceTheUserIsLoggedIntoIntercom() {
        SignIn.seededUser("500000771", "support.user")
        val settings = SignIn.screens().create(SettingsViewModel::class.java)
        settings.onReportProblemTap()
        SignIn.awaitUntil { settings.supportRepository.initializationJob.isCompleted && !settings.loading.value }
        assertTrue(settings.supportRepository.initializationJob.isCompleted)
        assertFalse(settings.loading.value)
    }
}
