// Stand-in: minified name of androidx.navigation.NavDirections (b = arguments, c = actionId), handed on to it.
package b6

import android.os.Bundle
import androidx.navigation.NavDirections

interface x_2 : NavDirections {
    fun b(): Bundle
    fun c(): Int
    override val arguments: Bundle get() = b()
    override val actionId: Int get() = c()
}
