package app.remoteconfig.keys

import config.RemoteConfigKey

/**
 * The remote config parameters read by name.
 */
object RemoteConfigKeys {
    /** Whether the welcome screen opens on the business account. */
    val businessWelcome: RemoteConfigKey = object : RemoteConfigKey {
        override fun keyName(): String = "business_welcome"
    }
}
