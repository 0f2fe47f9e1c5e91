/*
 * Shows or hides the fragment's action button to match the boolean passed in.
 */
package app.zyc.observers

import androidx.core.view.isVisible
import com.solsario.app.features.zyc.fragments.ZycDocumentReaderFragment

class ManualCaptureVisibility(private val fragment: ZycDocumentReaderFragment) {
    operator fun invoke(visible: Boolean) {
        fragment.binding.actionButton.isVisible = visible
    }
}
