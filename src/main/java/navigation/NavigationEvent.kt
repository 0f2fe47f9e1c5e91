package navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation a view model asks its screen for: the action or destination id, with no arguments.
 */
data class NavigationEvent(val id: Int) : NavDirections {
    override val actionId: Int get() = id

    override val arguments: Bundle get() = Bundle()
}
