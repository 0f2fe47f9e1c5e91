/*
 * Suspends until the module named by the request's string resource is available. If
 * splitInstallManager.e() already contains the name, the result is success at once. Otherwise it
 * builds a single-name request and hands a DynamicFeatureInstallListener to d before a starts the
 * request. The value passed to e's callback is stored in the shared IntRef, and a
 * DownloadFailureListener is attached with c. The result comes from whichever listener resumes the
 * coroutine.
 */
package app.dynamicfeature

import com.solsario.app.main.SolsarioApplication
import features.DynamicFeature
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.IntRef
import logging.TaggedLogger

class DynamicFeatureRepository(private val application: SolsarioApplication) {

    // Shared component, created once per process
    internal val splitInstallManager: bk.a_2 = synchronized(bk.b0_2::class.java) {
        // Under the class lock only the first caller builds bk.b0_2.a; the application itself is
        // used when applicationContext is null.
        if (bk.b0_2.a == null) {
            bk.b0_2.a = bk.p_2(bk.h_2(application.applicationContext ?: application))
        }
        bk.b0_2.a
    }.a.d() as bk.a_2

    val logger: TaggedLogger by TaggedLogger.LoggerComposables.lazyLogger("DynamicFeatureRepositor")

    suspend fun downloadDynamicFeature(featureRequest: DynamicFeature.Request): Result<Unit> =
        suspendCancellableCoroutine { continuation ->
            val moduleName = application.getString(featureRequest.moduleNameRes)
            // if dynamic feature has already been downloaded return
            if (splitInstallManager.e().contains(moduleName)) {
                logger.debug(null, AlreadyDownloadedLog)

                continuation.resume(Result.success(Unit))
            } else {
                val requestBuilder = bk.b_2.a_2()
                requestBuilder.a.add(moduleName)
                val request = bk.b_2(requestBuilder)

                // Starts at 0, so until e's callback stores the real value the install listener
                // reacts only to updates whose e() is 0.
                val progress: IntRef = IntRef()

                val installListener =
                    DynamicFeatureInstallListener(
                        repository = this,
                        continuation = continuation,
                        progress = progress,
                        featureRequest = featureRequest
                    )

                splitInstallManager.d(installListener)

                splitInstallManager.a(request)
                    .e { progress.element = it }
                    .c(
                        DownloadFailureListener(
                            repository = this,
                            installListener = installListener,
                            continuation = continuation
                        )
                    )

                // Cancellation resumes nothing; it only hands the listener to c.
                continuation.invokeOnCancellation {

                    logger.debug(null, ContinuationCancelledLog)

                    splitInstallManager.c(installListener)
                }
            }
        }

}
