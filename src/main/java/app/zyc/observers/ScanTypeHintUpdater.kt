/*
 * Sets the status view's hint text for the side of the document being scanned.
 */
package app.zyc.observers

import com.solsario.app.R
import com.solsario.app.features.kyc.enums.ScanType
import com.solsario.app.features.zyc.fragments.ZycDocumentReaderFragment

class ScanTypeHintUpdater(private val fragment: ZycDocumentReaderFragment) {
    operator fun invoke(scanType: ScanType?) {
        // Only FRONT picks the front-scan hint, and any other value, including null, shows the
        // back-scan hint.
        if (scanType == ScanType.FRONT) {
            fragment.binding.statusView.text = fragment.getString(R.string.documentReaderHintLabelFrontScan)
        } else {
            fragment.binding.statusView.text = fragment.getString(R.string.documentReaderHintLabelBackScan)
        }
    }
}
