/*
 * Ends a download whose install request failed to start. It logs a warning with the exception and
 * hands the paired install listener to splitInstallManager.c, as the other listener does before
 * resuming. It then resumes the coroutine with a DynamicFeatureDownloadException wrapping the
 * cause.
 */
package app.dynamicfeature

import android.util.Log
import com.solsario.app.features.dynamicfeature.exceptions.DynamicFeatureDownloadException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DownloadFailureListener(
    private val repository: DynamicFeatureRepository,
    private val installListener: DynamicFeatureInstallListener,
    private val continuation: CancellableContinuation<Result<Unit>>
) : ii.d_2 {

    override fun onFailure(exception: Exception) {

        repository.logger.log(Log.WARN, StartInstallFailureLog, exception)

        repository.splitInstallManager.c(installListener)

        continuation.resume(Result.failure(DynamicFeatureDownloadException(cause = exception)))
    }

    private object StartInstallFailureLog : () -> String {
        override fun invoke(): String = "startInstall failure"
    }
}
