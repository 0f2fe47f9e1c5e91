package remoteconfig

/** The remote config parameter holding the business welcome's avatar list (JSON: {"avatars": [urls]}). */
object AvatarsConfigKey : config.RemoteConfigKey {
    override fun keyName(): String = "welcome_avatars"
}
