// Stand-in: the fenvabex MFL SDK's debug logger (not in the tree), handed on to android.util.Log.
package logger

import android.util.Log

object SdkLogger {
    fun log(message: String) {
        Log.d("SdkLogger", message)
    }
}
