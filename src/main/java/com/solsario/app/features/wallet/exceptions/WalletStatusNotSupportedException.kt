/*
 * Exception subclass that carries only a message string.
 */
package com.solsario.app.features.wallet.exceptions

class WalletStatusNotSupportedException(message: String) : Exception(message)
