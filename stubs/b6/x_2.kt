// Stand-in: minified name of androidx.navigation.NavDirections (b = arguments, c = actionId); the callers'
// classes declare their own actionId, so this keeps only the two minified members.
package b6

import android.os.Bundle

interface x_2 {
    fun b(): Bundle
    fun c(): Int
}
