// Stand-in: the fenvabex MFL SDK's debug logger (not in the tree), written from its callers; hands on to android.util.Log.
package util

import android.util.Log

object Logger {
    @JvmStatic
    fun debug(message: String) {
        Log.d("MFL", message)
    }
}
