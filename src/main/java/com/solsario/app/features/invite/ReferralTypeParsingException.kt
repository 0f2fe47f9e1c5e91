/*
 * Exception type that carries only a caller-supplied message, with no cause.
 */
package com.solsario.app.features.invite

class ReferralTypeParsingException(message: String) : Exception(message)
