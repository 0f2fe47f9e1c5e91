package keys

/** A remote config parameter, read under its key name. */
interface ConfigKey {
    fun keyName(): String
}
