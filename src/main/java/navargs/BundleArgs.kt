package navargs

import android.os.Bundle

/**
 * The first step of a generated Args.fromBundle: reads the bundle with the Args class's class
 * loader and tells whether it holds the key.
 */
object BundleArgs {
    @JvmStatic
    fun hasBundleKey(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
