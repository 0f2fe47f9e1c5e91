package app.ui.theme

import app.profile.UserProfile
import com.solsario.app.R
import kotlin.math.abs

/**
 * The order matters. The index comes from the id hash, so reordering shifts profile colors.
 */
private val tintPalette = listOf(
    R.color.colorTintPrimary,
    R.color.colorTintYellow,
    R.color.colorTintWarning,
    R.color.colorTintBluePastel,
)

// Picks a color by the id's hash; only the first size - 1 colors can come out.
fun UserProfile.pickTintColor(): Int =
    tintPalette[abs(id.hashCode()) % (tintPalette.size - 1)]
