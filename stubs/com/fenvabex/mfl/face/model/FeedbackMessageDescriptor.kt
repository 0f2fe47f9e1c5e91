// Stand-in: the fenvabex MFL SDK's feedback message descriptor (not in the tree), written from its callers: every message with its text.
package com.fenvabex.mfl.face.model

class FeedbackMessageDescriptor(val message: FeedbackMessage, val description: String) {
    companion object {
        @JvmStatic
        fun getFeedbackMessageDescriptor(): Array<FeedbackMessageDescriptor?> =
            FeedbackMessage.values().map { FeedbackMessageDescriptor(it, it.value) }.toTypedArray()
    }
}
