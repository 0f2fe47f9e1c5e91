/*
 * Plain Exception subclass carrying only a caller-supplied message, with no cause.
 */
package com.solsario.app.features.signUp.exceptions

class ActiveAccountNotFoundException(message: String) : Exception(message)
