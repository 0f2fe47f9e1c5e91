/*
 * Exception with a fixed message that SCHEDULED is unexpected, and no cause.
 */
package com.solsario.app.features.transactions.exceptions

class UnexpectedStateException : Exception("SCHEDULED is not expected here", null)
