/*
 * Exception carrying a message and, possibly null, the UnsupportedOperationException behind it.
 */
package com.solsario.app.styles.exceptions

class UnexpectedAddViewUsage(
        message: String,
        cause: UnsupportedOperationException?
) : Exception(message, cause)
