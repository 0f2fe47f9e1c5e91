/*
 * Bare exception type without message or cause, told apart only by its class.
 */
package com.solsario.library.common.exceptions

class NoResumedActivityFoundException : Exception()
