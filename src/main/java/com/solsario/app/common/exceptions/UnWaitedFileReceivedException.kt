/*
 * Exception carrying only a message, passed to Exception's constructor.
 */
package com.solsario.app.common.exceptions

class UnWaitedFileReceivedException(message: String) : Exception(message)
