package app.configkeys

import config.RemoteConfigKey

/** The lowest app version code the backend still supports (ForceUpdateChecker). */
object MinimumSupportedVersionKey : RemoteConfigKey {
    override fun keyName(): String = "minimum_supported_version"
}
