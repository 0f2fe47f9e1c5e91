package extensions

import android.os.SystemClock
import android.view.View
import clicks.ClickDelay

/**
 * Sets [action] as the click listener; taps within [delay] of the last handled one are dropped.
 */
fun View.click(delay: ClickDelay, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= delay.millis) {
            lastClick = now
            action(view)
        }
    }
}
