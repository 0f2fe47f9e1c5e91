// Stand-in: the document reader SDK's scan state runnable (not in the tree), written from DocumentReaderSDK.
package com.fenvabex.mdr

import com.fenvabex.mdr.enums.DocumentType

class ScannerStateNotifier(private val documentType: DocumentType, private val step: Int) : Runnable {
    override fun run() {
        DocumentReaderSDK.documentScanStateListener?.onStateChange(documentType, step)
    }
}
