/*
 * Feeds VIEW intents to the application's deep-link repository and watches the referral
 * repository's referrer. A join link sets it, a link to an unrelated host leaves it as it was, and
 * a download link with a referrer query parameter replaces it. Handling doesn't finish inside
 * handleDeepLink, so each check polls until the expected value appears.
 */
package app.deeplinks

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.onboarding.SignIn
import com.solsario.app.main.SolsarioApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/** Deep links: a join or download link that opens the app names the referrer; a link to another site doesn't. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksDataRepositoryTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun referralLinksNameTheReferrerAndOtherLinksAreIgnored() {
        val links = ApplicationProvider.getApplicationContext<SolsarioApplication>().deeplinksDataRepository
        val referral = SignIn.container.referralRepository.get()
        fun open(link: String) = links.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        open("https://join.referral.example/sara")
        SignIn.awaitUntil { referral.referrerZiiname == "sara" }
        assertEquals("sara", referral.referrerZiiname)

        open("https://other.example/omar")
        // An ignored link changes nothing, so there is no state to wait for; the test waits one
        // second instead and then checks that the old referrer still stands.
        val settle = System.currentTimeMillis() + 1_000
        SignIn.awaitUntil { System.currentTimeMillis() > settle }
        assertEquals("sara", referral.referrerZiiname)

        // Here the name comes from the referrer query parameter, not from the path.
        open("https://download.example/TEMPLATE_ID/LINK_ID?referrer=layla")
        SignIn.awaitUntil { referral.referrerZiiname == "layla" }
        assertEquals("layla", referral.referrerZiiname)
    }
}
