/*
 * Exception carrying an optional error code and details, which toString renders together.
 */
package com.calnevia.live.core.exceptions

class PureLiveException(
    override val message: String?,
    override val cause: Throwable?,
    val errorCode: Int?,
    val errorDetails: String?,
    category: ErrorCategory?
) :
    Exception(message, cause) {
    /**
     * Skips null parts; details get a trailing blank line, and a null message falls back to the
     * cause's message.
     */
    override fun toString(): String {
        return buildString {
            errorDetails?.let {
                appendLine(it)
                appendLine()
            }
            errorCode?.let {
                appendLine("error code $it")
            }
            (message ?: cause?.message)?.let {
                appendLine(it)
            }
        }
    }

    enum class ErrorCategory {
        DEVICE, FORMAT, API
    }

}
