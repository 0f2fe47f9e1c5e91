package localization

import android.content.Context

/**
 * Looks up server copy keys among the app's string resources. A key with no string of that name
 * is shown as it is.
 */
class CopyProvider(private val context: Context) {

    fun get(key: String): Any? {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id != 0) context.getString(id) else null
    }

    fun localize(key: String): String = get(key) as String? ?: key
}
