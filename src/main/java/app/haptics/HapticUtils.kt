package app.haptics

import android.view.View
import animation.AnimationSpeed

// The same haptics as haptics.HapticUtils, under the names these callers import.
typealias HapticUtils = haptics.HapticUtils

fun View.performHaptic(speed: AnimationSpeed) = haptics.HapticUtils.performHaptic(this, speed)
