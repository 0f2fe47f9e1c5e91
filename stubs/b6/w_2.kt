// Stand-in: minified name of androidx.navigation.NavDestination's companion helper (a_2.a = getDisplayName), handed on to it.
package b6

import android.content.Context
import androidx.navigation.NavDestination

class w_2 private constructor() {
    object a_2 {
        @JvmStatic
        fun a(id: Int, context: Context): String = NavDestination.getDisplayName(context, id)
    }
}
