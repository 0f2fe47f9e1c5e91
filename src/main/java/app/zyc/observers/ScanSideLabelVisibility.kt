/*
 * Fades the fragment's status view in or out according to a boolean flag.
 */
package app.zyc.observers

import app.extensions.fadeIn
import app.extensions.fadeOutAndRun
import app.extensions.UnitProvider
import com.solsario.app.features.zyc.fragments.ZycDocumentReaderFragment

class ScanSideLabelVisibility(private val fragment: ZycDocumentReaderFragment) {
    operator fun invoke(visible: Boolean) {
        // A true flag fades the status view out, and false fades it in.
        if (visible) {
            fragment.binding.statusView.fadeOutAndRun(UnitProvider)
        } else {
            fragment.binding.statusView.fadeIn()
        }
    }
}
