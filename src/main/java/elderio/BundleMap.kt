package elderio

import android.os.Bundle

/** The bundle's entries as strings (a push's data map); null values are left out. */
fun Bundle.asMap(): Map<String, String> =
    keySet().mapNotNull { key -> @Suppress("DEPRECATION") get(key)?.let { key to it.toString() } }.toMap()

/** The same string map, under the name the push service calls. */
fun Bundle.toStringMap(): Map<String, String> = asMap()
