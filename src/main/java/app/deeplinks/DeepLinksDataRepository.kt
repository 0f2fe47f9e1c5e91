package app.deeplinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.solsario.app.main.SolsarioApplication
import logging.TaggedLogger.LoggerComposables
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.net.URI

class DeepLinksDataRepository(
    private val application: SolsarioApplication,
    mainDispatcher: CoroutineDispatcher,
) {

    /**
     * SupervisorJob keeps one failed launch, such as a throwing dynamic-link lookup, from
     * cancelling the scope for later calls.
     */
    internal val scope: CoroutineScope = CoroutineScope(mainDispatcher + SupervisorJob())

    /** The same scope, under the name the Activity uses. */
    internal val coroutineScope: CoroutineScope get() = scope

    /**
     * With replay = 1, a subscriber that starts after a link arrived still gets the latest one.
     * Every new subscriber receives it again.
     */
    val deepLinkEvents: MutableSharedFlow<Uri> = MutableSharedFlow(
        replay = 1,
    )

    private val logger = LoggerComposables.lazyLogger(tag = "DataDeepLinksRepository")

    companion object {

        internal val PAYMENT_URIS = listOf(
            URI.create("https://pay.app.example/payment_intent/")
        )
    }

    // Prefers the target of a Firebase dynamic link over the intent's own data.
    fun handleDeepLink(intent: Intent) {
        // Each call runs on its own, so emissions can arrive out of order when lookups finish at
        // different times.
        scope.launch {
            // An intent with neither a dynamic link nor data emits nothing.
            val dynamicLink = try {
                getDynamicLink(intent = intent)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed lookup (for example without network) leaves the intent's own data.
                null
            }
            val uri = dynamicLink ?: intent.getData() ?: return@launch
            logger.value.debug(exception = null, lazyMessage = DeepLinkReceivedMessage(uri = uri))
            deepLinkEvents.emit(uri)
        }
    }

    // The same handling as handleDeepLink, in the caller's coroutine (the Application launches it on scope).
    suspend fun handleDynamicLinkData(intent: Intent) {
        val uri = getDynamicLink(intent = intent) ?: intent.getData() ?: return
        logger.value.debug(exception = null, lazyMessage = DeepLinkReceivedMessage(uri = uri))
        deepLinkEvents.emit(uri)
    }

    // Returns null when Google Play services are not available.
    private suspend fun getDynamicLink(intent: Intent?): Uri? {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(application)
        if (resultCode != ConnectionResult.SUCCESS) return null

        // await() throws if the Firebase task fails; handleDeepLink then falls back to the intent's data.
        return Firebase.dynamicLinks.getDynamicLink(intent)
            .await()
            ?.link
    }

    /**
     * All filters default to null, so a call with no arguments receives every deep link.
     */
    fun subscribeToDeepLinks(
        scheme: String? = null,
        host: String? = null,
        pathSegments: Array<String>? = null,
        queryParameters: Set<String>? = null,
    ): DeepLinkFlow = DeepLinkFlow(
        upstream = deepLinkEvents,
        scheme = scheme,
        host = host,
        pathSegments = pathSegments,
        queryParameters = queryParameters,
    )

    /** subscribeToDeepLinks under the name and parameters the referral repository uses. */
    fun observeDeepLinks(host: String? = null, requiredParameters: Set<String>? = null): DeepLinkFlow =
        subscribeToDeepLinks(host = host, queryParameters = requiredParameters)
}
