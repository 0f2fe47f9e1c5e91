/*
 * Rebuilds the web-view screen's navigation arguments from a Bundle. titleResId and url are
 * required, descriptionResId falls back to R.string.empty, and closeOnRedirectToHosts falls back
 * to null.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solsario.app.R

data class WebViewFragmentArgs(
    val titleResId: Int,
    val url: String,
    val descriptionResId: Int = R.string.empty,
    val closeOnRedirectToHosts: Array<out String>? = null
) : NavArgs {


    companion object {


        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            // Named arguments are evaluated in written order, so a missing titleResId is reported
            // before any problem with url.
            return WebViewFragmentArgs(
                titleResId = if (bundle.containsKey("titleResId")) {
                    bundle.getInt("titleResId")
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"titleResId\" is missing and does not have an android:defaultValue")
                },
                descriptionResId = if (bundle.containsKey("descriptionResId")) {
                    // On a wrong-typed value, getInt returns 0, not R.string.empty.
                    bundle.getInt("descriptionResId")
                } else {
                    R.string.empty
                },
                url = if (bundle.containsKey("url")) {
                    // A url key holding null fails with its own message, separate from the
                    // missing-key case.
                    bundle.getString("url") ?: throw IllegalArgumentException(
                            "Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException(
                        "Required argument \"url\" is missing and does not have an android:defaultValue")
                },
                closeOnRedirectToHosts = if (bundle.containsKey("closeOnRedirectToHosts")) {
                    // A present key holding a null array also yields null.
                    bundle.getStringArray("closeOnRedirectToHosts")
                } else {
                    null
                }
            )
        }
    }


}
