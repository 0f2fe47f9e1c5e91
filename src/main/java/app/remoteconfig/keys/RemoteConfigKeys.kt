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

    /** Whether a business account's link request creates an invoice. */
    val splitRequests: RemoteConfigKey = object : RemoteConfigKey {
        override fun keyName(): String = "split_requests"
    }
}
