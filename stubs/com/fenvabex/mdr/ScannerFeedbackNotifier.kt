// Stand-in: the document reader SDK's feedback runnable (not in the tree), written from DocumentReaderSDK.
package com.fenvabex.mdr

class ScannerFeedbackNotifier(private val message: String) : Runnable {
    override fun run() {
        DocumentReaderSDK.documentScanStateListener?.feedbackMessage(message)
    }
}
