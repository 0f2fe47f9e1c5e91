/*
 * Exception with a fixed message, raised when the server's reply does not contain the newly added
 * card.
 */
package com.solsario.app.features.paymentcards.exceptions

class AddingCardException : Exception("Server did not return successfully added card")
