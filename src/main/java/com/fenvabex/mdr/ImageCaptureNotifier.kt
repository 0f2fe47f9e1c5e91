/*
 * Runnable posted by notifyCapture that passes a captured image and step, with the SDK's current
 * document type, to the scan state listener.
 */
package com.fenvabex.mdr

import android.graphics.Bitmap

class ImageCaptureNotifier(private val bitmap: Bitmap, private val step: Int) : Runnable {
    override fun run() {
        DocumentReaderSDK.documentScanStateListener?.onImageCaptured(
            bitmap,
            DocumentReaderSDK.documentType!!,
            step
        )
    }
}
