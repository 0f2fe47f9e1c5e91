/*
 * Logs the outcome of an Intercom user-attribute update through the SupportRepository logger: a
 * debug line on success, or an error line that includes the Intercom error on failure.
 */
package app.user.repository

import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback

internal class IntercomAttributesCallback(val viewModel: SupportRepository) : IntercomStatusCallback {
    override fun onSuccess() {
        viewModel.logger.debug {
            "User attributes successfully set"
        }
    }

    override fun onFailure(intercomError: IntercomError) {
        viewModel.logger.error(null) {
            "Failed to set user attributes: $intercomError"
        }
    }
}
