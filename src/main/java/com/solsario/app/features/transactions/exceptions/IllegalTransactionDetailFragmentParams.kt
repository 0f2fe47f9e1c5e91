/*
 * Exception with a fixed message: both init args are null, one required.
 */
package com.solsario.app.features.transactions.exceptions

class IllegalTransactionDetailFragmentParams : Exception("Both init args are null, but at least one should has value")
