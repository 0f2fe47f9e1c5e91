package app.main.viewmodel

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import app.onboarding.SignIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIns

/** Dynamic feature: the keyboard's download goes through the split-install library; on a phone without the Play Store it fails and the keyboard service stays off. */
@RunWith(RobolectricTestRunner::class)
class DynamicFeatureInstallTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun aFailedKeyboardDownloadTurnsTheKeyboardServiceOff() {
        val activity = SignIn.screens().create(SolsarioActivityViewModel::class.java)
        SignIn.await { DynamicFeatureInstallCollector(activity).installZiiboard() }
        val keyboard = ComponentName("com.solsario.app", "com.solsario.ziiboard.SolsarioKeyboardService")
        val packages = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(keyboard))
        // A phone's package manager takes only a component the package declares: the manifest's input-method service.
        assertEquals(android.Manifest.permission.BIND_INPUT_METHOD, packages.getServiceInfo(keyboard, PackageManager.MATCH_DISABLED_COMPONENTS).permission)
    }
}
