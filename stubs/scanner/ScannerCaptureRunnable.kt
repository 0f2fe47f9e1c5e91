// Stand-in: the document reader's R8-merged capture runnable (not in the tree), written from MDRScannerView.capture().
package scanner

import com.fenvabex.mdr.DocumentReaderSDK
import com.fenvabex.mdr.scanner.ScannerFragment

/** Kind 0: takes the preview's current frame as the captured side (no frame: nothing is captured). */
class ScannerCaptureRunnable(val kind: Int, val fragment: ScannerFragment) : Runnable {
    override fun run() {
        if (kind != 0) return
        val bitmap = ScannerFragment.getCameraPreview(fragment).bitmap ?: return
        DocumentReaderSDK.notifyCapture(bitmap, fragment.getCaptureMode())
        fragment.handleCapturedBitmap(bitmap)
    }
}
