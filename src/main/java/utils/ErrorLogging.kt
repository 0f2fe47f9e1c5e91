package utils

import logging.TaggedLogger

private val logger by TaggedLogger.LoggerComposables.lazyLogger("Error")

/**
 * Logs the throwable's message at error level, with the throwable itself.
 */
fun logErrorMessage(throwable: Throwable) {
    logger.error(throwable) { throwable.message.orEmpty() }
}
