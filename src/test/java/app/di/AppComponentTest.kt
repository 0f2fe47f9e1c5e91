/*
 * Builds the screen-level provider map from the application's component. It then checks that
 * asking for each of five onboarding and passcode view models returns an instance of exactly that
 * class.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.onboarding.viewmodels.EnterPhoneNumberViewModel
import app.onboarding.viewmodels.RequestPermissionViewModel
import app.onboarding.viewmodels.SelectAccountTypeViewModel
import app.onboarding.viewmodels.WelcomeFragmentViewModel
import com.solsario.app.main.SolsarioApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import security.viewmodels.EnterPasscodeViewModel
import start.StandIns

/** The screen-level graph the fragments inject from: each screen a new user meets gets the view model it asks for. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() = StandIns.start()
        @AfterClass @JvmStatic fun stopServers() = StandIns.stop()
    }

    @Test
    fun theFirstScreensGetTheirOwnViewModels() {
        val app = ApplicationProvider.getApplicationContext<SolsarioApplication>()
        // The cast needs appComponent to be an ApplicationComponent; otherwise the test fails with
        // ClassCastException.
        val container = app.appComponent as ApplicationComponent
        // The factory is built from the container and a ScreenComponent wrapping that same
        // container.
        val factory = AppComponent(container, ScreenComponent(container)).buildProviderMap()
        val screens = listOf<Class<out ViewModel>>(
            EnterPasscodeViewModel::class.java, RequestPermissionViewModel::class.java,
            WelcomeFragmentViewModel::class.java, SelectAccountTypeViewModel::class.java,
            EnterPhoneNumberViewModel::class.java,
        )
        // Comparing lists of classes checks exact type in order, so a subclass or a model
        // registered under the wrong key fails.
        assertEquals(screens, screens.map { factory.create(it).javaClass })
    }
}
