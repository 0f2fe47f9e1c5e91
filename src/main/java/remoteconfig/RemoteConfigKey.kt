package remoteconfig

/** Remote config keys read by name through RemoteConfigRepository.get. */
enum class RemoteConfigKey(private val key: String) : config.RemoteConfigKey {
    /** Share of the transfer limit spent (percent) from which the approaching-limits card shows. */
    APPROACHING_LIMITS("approaching_limits_threshold");

    override fun keyName(): String = key
}
