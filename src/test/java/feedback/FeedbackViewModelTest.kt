package feedback

import android.net.Uri
import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import start.StandIns
import app.onboarding.SignIn.await

/** Feedback: the form opens with the user's account id, so answers can be traced to the account. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theFeedbackFormCarriesTheAccountId() {
        SignIn.seededUser("500000581", "feedback.user")
        // await runs the call off the main thread while the main looper keeps turning, because the
        // app's scopes post their work to it.
        val url = Uri.parse(await { SignIn.screens().create(FeedbackViewModel::class.java).getFeedbackTypeFormUrl() })
        assertEquals(StandInServers.bank.byZiiname("feedback.user")!!.id, url.getQueryParameter("account_id"))
    }
}
