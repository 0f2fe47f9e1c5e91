/*
 * Turns Dexter's multiple-permission report into the one Boolean that a suspended caller waits
 * for. Each instance resumes its continuation once, on the report.
 */
package app.kyc.ixrerex

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Answers the SDK's permission request: resumes with true only when every permission was granted.
 */
class RemoteLogger(
    private val permissions: List<String>,
    private val continuation: Continuation<Boolean>,
) : MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // One report covers the whole batch, so any single denial gives false. For example, two
        // permissions granted and one denied resumes with false.
        continuation.resume(report.areAllPermissionsGranted())
    }

    override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>, token: PermissionToken) {
        // No rationale is shown and the request continues, so the report still reaches
        // onPermissionsChecked.
        token.continuePermissionRequest()
    }
}
