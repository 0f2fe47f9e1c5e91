/*
 * Turns status updates into the result of one download coroutine. Updates whose e() differs from
 * the value in progress are ignored, and matching ones are mapped by f(). For 0, 6, 7 and 9 it
 * resumes with a failure, and for 5 with success, both after handing this listener to c. For 8 it
 * passes the state, the resumed activity and the request code to b. Any other code leaves the
 * coroutine waiting.
 */
package app.dynamicfeature

import com.solsario.app.features.dynamicfeature.exceptions.DynamicFeatureDownloadException
import features.DynamicFeature
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref.IntRef
import app.lifecycle.LifecycleTracker

internal class DynamicFeatureInstallListener(
    private val repository: DynamicFeatureRepository,
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val progress: IntRef,
    private val featureRequest: DynamicFeature.Request
) : bk.d_2 {

    override fun a(state: bk.c_2) {
        repository.logger.debug(null) {
            "onStateUpdate: state: ${state.f()}, " +
                    "continuation: $continuation"
        }

        val splitInstallManager = repository.splitInstallManager
        // A resumed or cancelled continuation is inactive, so late updates only hand this listener
        // to c.
        if (!continuation.isActive) {
            // Unregister the listener
            splitInstallManager.c(this)
            return
        }

        // Only react to updates of the session started by this request
        if (state.e() == progress.element) {
            when (state.f()) {
                0, 6, 7, 9 -> {
                    splitInstallManager.c(this)
                    continuation.resume(
                        Result.failure(DynamicFeatureDownloadException("Download failed or canceled"))
                    )
                }

                5 -> {

                    // Unregister the listener
                    splitInstallManager.c(this)

                    continuation.resume(Result.success(Unit))
                }

                // With no resumed activity the update is dropped and the coroutine keeps waiting.
                8 -> LifecycleTracker.resumedActivityFlow.value
                    ?.let { activity ->
                        splitInstallManager.b(
                            state,
                            activity,
                            featureRequest.requestCode
                        )
                    }
            }
        }
    }
}
