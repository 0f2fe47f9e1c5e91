/*
 * Exception with no message or cause; only its type carries meaning.
 */
package com.solsario.library.common.exceptions

class NoCreatedActivityFoundException : Exception()
