package configkeys

import config.RemoteConfigKey

/** Remote config JSON with the Ramadan promotion's start and end (epoch seconds). */
object RamadanPromoDurationKey : RemoteConfigKey {
    override fun keyName(): String = "ramadan_promo_duration"
}
