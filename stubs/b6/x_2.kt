// Stand-in: minified name of androidx.navigation.NavDirections (c = actionId, b = arguments), handed on to it.
package b6

import android.os.Bundle
import androidx.navigation.NavDirections

interface x_2 : NavDirections {
    fun c(): Int
    fun b(): Bundle
    override val actionId: Int get() = c()
    override val arguments: Bundle get() = b()
}
