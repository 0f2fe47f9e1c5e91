/*
 * Bridges Dexter's single-permission callback into a suspended caller by resuming the continuation
 * it was given with the grant result. A Continuation can be resumed only once, so each listener
 * instance serves one request.
 */
package app.kyc.ixrerex

import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Answers the camera permission request: resumes with true when it was granted. */
class IxrerexPermissionListener(private val continuation: Continuation<Boolean>) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) = continuation.resume(true)

    override fun onPermissionDenied(response: PermissionDeniedResponse?) = continuation.resume(false)

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        // Skips the rationale and lets the request go on, so the grant or denial callback still
        // comes and resumes the caller.
        token?.continuePermissionRequest()
    }
}
