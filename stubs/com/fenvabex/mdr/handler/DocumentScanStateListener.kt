// Stand-in: the fenvabex document reader SDK's scan state callbacks (not in the tree), written from its callers.
package com.fenvabex.mdr.handler

import android.graphics.Bitmap
import com.fenvabex.mdr.enums.DocumentType

interface DocumentScanStateListener {
    fun feedbackMessage(mdrFeedback: String)
    fun onImageCaptured(bitmap: Bitmap, documentSide: DocumentType, page: Int)
    fun onStateChange(documentSide: DocumentType, page: Int)
}
