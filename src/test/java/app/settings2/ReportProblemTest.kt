/*
 * Covers two support paths under Robolectric. In the first, tapping report-a-problem on
 * SettingsViewModel must end with the support repository's initialization job completed and
 * loading cleared. In the second, a CameraPermissionHandler registered as a result callback on an
 * IntercomSheetActivity must finish that activity once the launched activity's result comes back.
 * Only the first test signs in and uses the servers started once for the class.
 */
package app.settings2

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.liveness4.CameraPermissionHandler
import app.onboarding.SignIn
import io.intercom.android.sdk.activities.IntercomSheetActivity
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StandIns

/** Report a problem: support opens once Intercom has logged the signed-in user in (the wait for the setup ends); a sheet closes when the activity it started returns its result. */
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
        // Both conditions are polled together because loading can clear before or after the job
        // ends. Checking either one right after the tap would depend on timing.
        SignIn.awaitUntil { settings.supportRepository.initializationJob.isCompleted && !settings.loading.value }
        assertTrue(settings.supportRepository.initializationJob.isCompleted)
        assertFalse(settings.loading.value)
    }

    @Test
    fun aSheetClosesWhenTheActivityItStartedReturnsItsResult() {
        val sheet = Robolectric.buildActivity(IntercomSheetActivity::class.java).setup().get()
        // The unchecked cast lets CameraPermissionHandler, built with the sheet and 1, be
        // registered as the callback of a StartActivityForResult contract.
        @Suppress("UNCHECKED_CAST")
        val launcher = sheet.activityResultRegistry.register(
            "sheet", ActivityResultContracts.StartActivityForResult(),
            CameraPermissionHandler(sheet, 1) as ActivityResultCallback<ActivityResult>,
        )
        launcher.launch(Intent(Intent.ACTION_VIEW))
        // Robolectric records the launch instead of starting anything. Its intent is taken back
        // and handed to receiveResult with RESULT_OK, which sends the result through the registry
        // to the handler.
        val started = shadowOf(sheet).nextStartedActivityForResult
        shadowOf(sheet).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertTrue(sheet.isFinishing)
    }
}
