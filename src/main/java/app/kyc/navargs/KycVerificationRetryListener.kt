/*
 * Dialog button listener that asks the repository's SDK controller to retry. Nothing happens when
 * the controller is null.
 */
package app.kyc.navargs

import android.content.DialogInterface
import com.solsario.app.features.kyc.fragments.KycVerificationFragment

class KycVerificationRetryListener(val fragment: KycVerificationFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog and button index are ignored; every button using this listener triggers the
        // same retry.
        fragment.viewModel.ixrerexRepository.sdkController?.retry()
    }
}
