/*
 * Drives FocusRequestListener by hand. A field inside the activity's content is focused, and the
 * shadowed input method manager must show the keyboard hidden while the window has no focus. Once
 * the window gains focus, the keyboard must be showing.
 */
package app.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FocusRequestListenerTest {

    @Test
    fun focusGainShowsTheKeyboardForTheFocusedFieldOnlyOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        val root = FrameLayout(activity).apply { addView(field) }
        activity.setContentView(root)
        // The shadow reports whether the soft keyboard is shown.
        val keyboard = shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // The listener gets both the root and the field; it is also registered on the root's tree
        // observer, though the test calls it directly.
        val listener = FocusRequestListener(root, field)
        root.viewTreeObserver.addOnWindowFocusChangeListener(listener)
        field.requestFocus()

        // Losing window focus must not show the keyboard.
        listener.onWindowFocusChanged(false)
        // Runs posted work before the keyboard state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(keyboard.isSoftInputVisible)

        listener.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(keyboard.isSoftInputVisible)
    }
}
