// Stand-in: the fenvabex document reader SDK's completion callback (not in the tree), written from its callers.
package com.fenvabex.mdr.handler

import com.fenvabex.mdr.MDROutput
import com.fenvabex.mdr.enums.FeedbackStatus

interface DocumentReaderCompletionHandler {
    fun onCompleted(action: FeedbackStatus, output: MDROutput?, message: String)
}
