package start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/** The app starts as a phone starts it and shows its first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStartsTest {

    @Test
    fun theApplicationAndTheLauncherActivityStartOnTheFirstScreen() {
        val screen = Screen.launch()
        assertEquals("com.solsario.app.main.SolsarioApplication",
            ApplicationProvider.getApplicationContext<Application>().javaClass.name)
        assertEquals("com.solsario.app.main.SolsarioActivity", screen.activity.javaClass.name)
        val texts = screen.texts()
        println(screen.describe("first screen"))
        assertTrue("the first screen shows texts", texts.isNotEmpty())
        screen.close()
    }
}
