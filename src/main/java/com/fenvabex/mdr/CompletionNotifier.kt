/*
 * Runnable that hands a finished scan's status, results and message to the given completion
 * handler, so the call can be posted to the scanner view.
 */
package com.fenvabex.mdr

import com.fenvabex.mdr.enums.FeedbackStatus
import com.fenvabex.mdr.handler.DocumentReaderCompletionHandler

class CompletionNotifier(
    private val completionHandler: DocumentReaderCompletionHandler?,
    private val action: FeedbackStatus,
    private val results: MDROutput?,
    private val message: String
) : Runnable {
    override fun run() {
        completionHandler?.onCompleted(action, results, message)
    }
}
