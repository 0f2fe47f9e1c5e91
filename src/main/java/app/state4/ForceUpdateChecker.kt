/*
 * Decides whether this build must be updated by comparing a remotely configured minimum version
 * with a fixed current version code.
 */
package app.state4

import app.configkeys.MinimumSupportedVersionKey
import logging.TaggedLogger
import app.remoteconfig.RemoteConfigRepository

class ForceUpdateChecker(
    private val settings: RemoteConfigRepository,
) {
    private val currentVersionCode = 3922
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("ForceUpdateRepository")

    /** True when the remotely configured minimum version is above this build's version. */
    val isUpdateRequired: Boolean
        get() {
            val key = MinimumSupportedVersionKey
            val value = settings.getLong(key) ?: 0
            logger.info { "MinimumSupportedVersion: $value" }
            // A missing key reads as 0, so no update is required; a minimum of 4000 is above 3922
            // and returns true, while 3922 itself returns false.
            return (value.toInt() > currentVersionCode)
        }
}
