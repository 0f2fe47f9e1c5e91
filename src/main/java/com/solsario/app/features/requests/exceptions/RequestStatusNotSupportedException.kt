/*
 * Exception carrying a message for a request status that isn't supported.
 */
package com.solsario.app.features.requests.exceptions

class RequestStatusNotSupportedException(message: String) : Exception(message)
