// Stand-in: the document reader's R8-merged stage runnable (not in the tree), written from MDRScannerView.go().
package scanner

import com.fenvabex.mdr.scanner.ScannerFragment

/** Stage 0: the scan resumes, so a capture may start again. */
class ScannerStageRunnable(val stage: Int, val fragment: ScannerFragment) : Runnable {
    override fun run() {
        if (stage == 0) fragment.captureInProgress = false
    }
}
