/*
 * Exception with a fixed message: an external request id exists but no user.
 */
package com.solsario.app.features.transactions.exceptions

class BadUrlException : Exception("there is external request id but no user found")
