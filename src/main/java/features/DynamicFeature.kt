package features

import androidx.annotation.StringRes
import com.solsario.app.R

/**
 * A dynamic feature module the app can download through split install.
 */
sealed class DynamicFeature {
    /**
     * The module to install (its name as a string resource) and the request code the install
     * confirmation dialog is started with.
     */
    abstract class Request(@StringRes val moduleNameRes: Int, val requestCode: Int) : DynamicFeature()

    /** The in-app keyboard module. */
    object Ziiboard : Request(R.string.dynamicFeatureZiiboardModuleName, 1)
}
