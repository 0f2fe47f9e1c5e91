/*
 * Exception whose message is exactly the error string its caller passes.
 */
package com.solsario.app.features.transactions.exceptions

class GooglePayTransactionException(error: String) : Exception(error)
