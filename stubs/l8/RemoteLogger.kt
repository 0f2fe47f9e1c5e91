// Stand-in: the fenvabex MFL SDK's remote log (not in the tree), written from its callers; lines go to android.util.Log,
// and there is no log server to send them to.
package l8

import android.content.Context
import android.util.Log

object RemoteLogger {
    @JvmStatic
    fun write(message: String) {
        Log.d("MFL", message)
    }

    @JvmStatic
    fun sendLog(@Suppress("UNUSED_PARAMETER") context: Context?) {
    }
}
