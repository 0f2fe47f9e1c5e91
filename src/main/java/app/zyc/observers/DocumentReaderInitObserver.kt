/*
 * Suspending callable that binds the fragment's scanner view to the document reader through the
 * view model's repository.
 */
package app.zyc.observers

import com.solsario.app.features.zyc.fragments.ZycDocumentReaderFragment

class DocumentReaderInitObserver(private val fragment: ZycDocumentReaderFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.zycRepository.bindDocumentReaderView(fragment.binding.scannerView)
    }
}
