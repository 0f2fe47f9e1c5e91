package elderio

import android.os.Bundle

/** The bundle's entries as strings (a push's data map); null values are left out. */
fun Bundle.asMap(): Map<String, String> =
    keySet().mapNotNull { key -> @Suppress("DEPRECATION") get(key)?.let { key to it.toString() } }.toMap()
