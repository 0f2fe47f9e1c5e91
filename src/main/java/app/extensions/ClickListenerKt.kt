package app.extensions

import android.view.View
import animation.AnimationSpeed
import clicks.ClickDelay
import extensions.click
import haptics.performHaptic

/** A click listener that drops taps within ClickDelay.MEDIUM of the last handled one. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) = click(ClickDelay.MEDIUM, onClick)

/** A click listener that plays the haptic feedback of [feedback] before [onClick]. */
fun View.setOnHapticClickListener(feedback: AnimationSpeed, onClick: (View) -> Unit) =
    setOnClickListener { view ->
        view.performHaptic(feedback)
        onClick(view)
    }
