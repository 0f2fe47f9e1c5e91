/*
 * Navigation directions that open the web view screen, packing the title and description resource
 * ids, the url and the optional redirect host list into the argument Bundle.
 */
package app.graphql3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solsario.app.R

data class OpenWebView(
    val titleResId: Int,
    val url: String,
    val descriptionResId: Int,
    val closeOnRedirectToHosts: Array<String>?,
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
        putInt("titleResId", titleResId)
        putInt("descriptionResId", descriptionResId)
        putString("url", url)
        putStringArray("closeOnRedirectToHosts", closeOnRedirectToHosts)
    }

    override val actionId: Int = R.id.openWebView
}
