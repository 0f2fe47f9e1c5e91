// Stand-in: minified name of androidx.navigation.ActionOnlyNavDirections, handed on to NavDirections.
package b6

import android.os.Bundle
import androidx.navigation.NavDirections

class a_2(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
