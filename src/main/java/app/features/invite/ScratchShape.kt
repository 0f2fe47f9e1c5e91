package app.features.invite

import androidx.annotation.DrawableRes

/**
 * A scratch card's outline: its vector drawable and orientation (1 upright, 2 thin).
 */
data class ScratchShape(@DrawableRes val resId: Int, val orientation: Int)
