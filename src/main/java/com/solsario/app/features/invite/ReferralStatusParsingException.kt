/*
 * Exception type that carries only a caller-supplied message, with no cause.
 */
package com.solsario.app.features.invite

class ReferralStatusParsingException(message: String) : Exception(message)
