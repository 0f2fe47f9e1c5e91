/*
 * Logs out through SettingsViewModel for a seeded user, then looks for the general_logOut event in
 * three places. These are AppsFlyerLib's loggedEvents, a "Tracking event:" line in the Robolectric
 * log under the app's tag, and the queue in Mixpanel's database. The first two are checked right
 * away and the database queue is polled.
 */
package app.settings2

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.onboarding.SignIn
import com.appsflyer.AppsFlyerLib
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import start.StandIns

/** Analytics: an event the app tracks (logging out from settings) reaches Mixpanel's queue, AppsFlyer and the UI event tracker's remote log. */
@RunWith(RobolectricTestRunner::class)
class LogoutAnalyticsTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    /**
     * Reads the event name of each row in the events table of the mixpanel database; any failure,
     * such as a database or table that doesn't exist yet, gives an empty list, so the caller can
     * keep polling.
     */
    private fun mixpanelQueue(): List<String> = runCatching {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM events", null).use { c -> generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)).optString("event") else null }.toList() }
        }
    }.getOrDefault(emptyList())

    @Test
    fun loggingOutReachesEveryTracker() {
        SignIn.seededUser("500000614", "tracked.user")
        val settings = SignIn.screens().create(SettingsViewModel::class.java)
        SignIn.await { settings.logout() }

        assertTrue("general_logOut" in AppsFlyerLib.getInstance().loggedEvents)
        assertTrue(ShadowLog.getLogsForTag("com.solsario.app").any { it.msg.startsWith("Tracking event: general_logOut") })
        // The queue may not hold the event as soon as logout returns, so it is polled before the
        // final assertion.
        SignIn.awaitUntil { "general_logOut" in mixpanelQueue() }
        assertTrue("general_logOut" in mixpanelQueue())
    }
}
