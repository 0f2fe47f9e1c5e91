package com.solsario.app.features.transfer.exceptions

/**
 * This exception is thrown when app tries to process transaction status which
 * is not currently supported.
 */
class TransactionStatusNotSupportedException(message: String) : Exception(message)
