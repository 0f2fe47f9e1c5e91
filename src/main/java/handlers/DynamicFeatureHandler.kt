package handlers

import android.net.Uri
import app.deeplinks.DeepLinksDataRepository
import com.solsario.app.main.SolsarioActivity

/**
 * Takes the links the activity's view model forwards (handleIntentJob): a payment link, which it forwards at once
 * whatever the app's state, opens in the default browser; a link forwarded while onboarding is the app's own deep
 * links' (a join link names the referrer) and opens nothing here.
 */
class DynamicFeatureHandler(private val activity: SolsarioActivity) : suspend (Uri?) -> Unit {
    override suspend fun invoke(uri: Uri?) {
        // Uri's own host and path: java.net.URI throws on a link with an unencoded space or brace.
        val link = uri ?: return
        if (DeepLinksDataRepository.PAYMENT_URIS.any { it.host == link.host && (it.path == null || link.path?.startsWith(it.path) == true) }) {
            SolsarioActivity.openInBrowser(activity, uri)
        }
    }
}
