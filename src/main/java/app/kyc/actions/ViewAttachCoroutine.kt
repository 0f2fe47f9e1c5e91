package app.kyc.actions

import com.ixrerex.nv.custom.NetverifyCustomConfirmationView
import com.ixrerex.nv.custom.NetverifyCustomScanView
import com.solsario.app.styles.views.B2

/**
 * Hands the scan, confirmation and style views to the Ixrerex repository; the view model's onCleared
 * releases the SDK.
 */
internal class ViewAttachCoroutine(
    private val viewModel: KycVerificationViewModel,
    private val scanView: NetverifyCustomScanView,
    private val confirmationView: NetverifyCustomConfirmationView,
    private val styleView: B2,
) {
    suspend operator fun invoke() {
        viewModel.ixrerexRepository.init(
            scanView,
            confirmationView,
            styleView,
        )
    }
}
