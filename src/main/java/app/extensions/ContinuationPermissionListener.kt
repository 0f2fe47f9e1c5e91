/*
 * Adapts Dexter's single-permission callbacks to a suspended coroutine. A grant resumes it with
 * Granted, and a denial resumes it with Denied carrying the permanent flag. A rationale request
 * just continues the request without resuming.
 */
package app.extensions

import app.webview.PermissionResult
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationPermissionListener(
    val continuation: CancellableContinuation<PermissionResult>,
) : PermissionListener {

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        // A null response counts as not permanently denied.
        continuation.resume(
            PermissionResult.Denied(
                permanentlyDenied = response?.isPermanentlyDenied ?: false
            )
        )
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        continuation.resume(PermissionResult.Granted)
    }

    override fun onPermissionRationaleShouldBeShown(
        request: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Lets the system dialog go ahead; no rationale is shown here.
        token?.continuePermissionRequest()
    }
}
