package handlers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.solsario.app.main.SolsarioActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** Links the Activity's view model forwards: a payment link opens in the phone's browser; a join link tapped before log-in opens nothing there. */
@RunWith(RobolectricTestRunner::class)
class DynamicFeatureHandlerTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun aPaymentLinkOpensInTheBrowserAndAJoinLinkOpensNothing() = runBlocking {
        val packages = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
        // Registers com.android.browser as the activity that answers a VIEW of an https page,
        // standing in for the phone's default browser.
        shadowOf(packages).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "com.android.browser.BrowserActivity" } })
        // Calling get() on the controller returns the Activity without running its lifecycle
        // callbacks; the handler is given this instance directly.
        val activity = Robolectric.buildActivity(SolsarioActivity::class.java).get()
        val handler = DynamicFeatureHandler(activity)

        handler(Uri.parse("https://join.referral.example/sara"))
        // Null means the join link started no activity at all, neither the browser nor anything
        // else.
        assertNull(shadowOf(activity).nextStartedActivity)

        handler(Uri.parse("https://pay.app.example/payment_intent/pi-1"))
        val browser = shadowOf(activity).nextStartedActivity
        // Comparing a pair checks both the target package and the unchanged link in one assertion.
        assertEquals("com.android.browser" to Uri.parse("https://pay.app.example/payment_intent/pi-1"), browser.`package` to browser.data)
    }

    @Test
    fun aPaymentLinkWithABraceOpensInTheBrowserToo() = runBlocking {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.browser"; name = "com.android.browser.BrowserActivity" } })
        val activity = Robolectric.buildActivity(SolsarioActivity::class.java).get()
        // A brace is not allowed unencoded in a URI, so this checks that the handler passes such a
        // link through as it is.
        val link = Uri.parse("https://pay.app.example/payment_intent/pi-1?note={x}")
        DynamicFeatureHandler(activity)(link)
        assertEquals(link, shadowOf(activity).nextStartedActivity?.data)
    }

    @Test
    fun withoutADefaultBrowserAPaymentLinkIsLeftToTheSystemsChooser() = runBlocking {
        // Here the only match is the system's resolver activity in package "android", as on a
        // phone with no default browser chosen.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "com.android.internal.app.ResolverActivity" } })
        val activity = Robolectric.buildActivity(SolsarioActivity::class.java).get()
        DynamicFeatureHandler(activity)(Uri.parse("https://pay.app.example/payment_intent/pi-1"))
        // An intent is still started, but with no package set, so the choice of app is left to the
        // system.
        assertNull(shadowOf(activity).nextStartedActivity.`package`)
    }
}
