// Stand-in: the document reader's scan timeout task (not in the tree), written from ScannerFragment.startTimeoutTimer().
package scanner

import com.fenvabex.mdr.DocumentReaderSDK
import com.fenvabex.mdr.enums.FeedbackStatus
import com.fenvabex.mdr.scanner.ScannerFragment
import java.util.TimerTask

class TimeoutTask(val fragment: ScannerFragment) : TimerTask() {
    override fun run() {
        fragment.stopCamera()
        DocumentReaderSDK.notifyClient(FeedbackStatus.TIMEOUT, null, "Timeout reached.")
    }
}
