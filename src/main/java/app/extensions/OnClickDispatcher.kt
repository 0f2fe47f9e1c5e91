/*
 * A single View.OnClickListener whose three untyped slots are cast by kind at click time. A wrong
 * slot type therefore fails with ClassCastException only when the view is clicked.
 */
package app.extensions

import android.view.View
import android.widget.ImageView
import app.animation.AnimationSpeed
import app.haptics.HapticUtils
import io.intercom.android.sdk.blocks.VideoFile

class OnClickDispatcher(
    val first: Any?, val second: Any?, val third: Any?, val kind: Int
) : View.OnClickListener {
    // kind 0 is a tap handler with optional haptic feedback; any other kind forwards to VideoFile
    override fun onClick(view: View?) = when (kind) {
        0 -> {
            val speed = first as AnimationSpeed?
            val callback = second as Function1<View, Unit>
            val targetView = third as View
            // Haptics run before the callback and only when a speed was given. The view must be
            // non-null, because !! throws on a null click source.
            if (speed != null) {
                HapticUtils.performHaptic(
                    targetView,
                    speed
                )
            }
            callback(view!!)
        }

        else -> VideoFile.a(first as VideoFile, second as ImageView, third as String, view)
    }
}
