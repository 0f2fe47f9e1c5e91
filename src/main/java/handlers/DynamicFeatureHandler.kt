package handlers

import android.net.Uri
import com.solsario.app.main.SolsarioActivity

/**
 * Opens each link the activity's view model forwards (payment links, and links that arrive during
 * onboarding) in the default browser.
 */
class DynamicFeatureHandler(private val activity: SolsarioActivity) : suspend (Uri?) -> Unit {
    override suspend fun invoke(uri: Uri?) = SolsarioActivity.openInBrowser(activity, uri)
}
