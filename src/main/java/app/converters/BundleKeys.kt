package app.converters

import android.os.Bundle

/** Safe-Args' key check: sets the arguments class's loader on the bundle (it stays set), then looks the key up. */
object BundleKeys {
    @JvmStatic
    fun hasBundleKey(argumentsBundle: Bundle, className: String, classLoader: Class<*>, key: String): Boolean {
        argumentsBundle.classLoader = classLoader.classLoader
        return argumentsBundle.containsKey(key)
    }
}
