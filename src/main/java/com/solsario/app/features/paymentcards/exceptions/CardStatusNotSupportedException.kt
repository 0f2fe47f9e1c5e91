/*
 * Exception for an unsupported card status; the caller supplies the whole message.
 */
package com.solsario.app.features.paymentcards.exceptions

class CardStatusNotSupportedException(message: String) : Exception(message) {
}
