/*
 * Holds an insertion-ordered map of nullable strings and a size bound of one eighth of maximum
 * heap memory.
 */
package app.activity

import android.app.Activity
import androidx.activity.o_2

class ActivityCache(context: Activity, helperCallback: o_2) {
    private val contentResolver = context.contentResolver

    val entries = LinkedHashMap<String, String?>()

    private val maxSize = Runtime.getRuntime().maxMemory() / 8
}
