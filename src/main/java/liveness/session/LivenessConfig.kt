package liveness.session

import app.core.ErrorHandler
import app.core.model.AttemptsSettings
import app.customization.Customization
import liveness.LoggingConfig
import java.util.Locale
import kotlin.reflect.KProperty

/**
 * Every assignment to a property notifies the callback with its field tag and whether the value
 * changed; untagged properties report OTHER.
 */
class LivenessConfig(
    baseUrl: String?,
    fieldSetCallback: ((LivenessConfig, LivenessConfig.ConfigField, Boolean) -> Unit)?,
) {
    /**
     * A base URL of Liveness API
     */
    var baseURL: String? by ConfigProperty(value = null, setField = ConfigField.BASE_URL)

    /**
     * Permanent access token
     */
    var permanentAccessToken: String? by ConfigProperty(value = null, setField = ConfigField.PERMANENT_ACCESS_TOKEN)

    /**
     * Liveness attempts settings
     */
    var attemptSettings: AttemptsSettings? by ConfigProperty(value = null)

    /**
     * Current SDK locale
     */
    var currentLocale: Locale? by ConfigProperty(value = null, setField = ConfigField.LOCALIZATION)

    /**
     * UI customization
     */
    var customization: Customization by ConfigProperty(value = Customization())

    /**
     * Allow debug visualization
     */
    var allowDebugVisualization: Boolean by ConfigProperty(false)

    /**
     * Logging params
     */
    var logging: LoggingConfig by ConfigProperty(LoggingConfig())

    /**
     * Use main camera
     */
    var useMainCamera: Boolean by ConfigProperty(false)

    /** Whether the low-light screen flash is off; nothing in the tree turns it off. */
    fun isScreenFlashDisabled() = false

    /**
     * Liveness error callback
     */
    var livenessErrorCallback: ErrorHandler? by ConfigProperty(null)

    init {
        this.baseURL = baseUrl
    }

    // Assigned after the initial base URL, so no callback fires during construction
    private val fieldSetCallback = fieldSetCallback

    enum class ConfigField { BASE_URL, PERMANENT_ACCESS_TOKEN, LOCALIZATION, OTHER }

    /**
     * Each delegate keeps its own value, so every property of every config instance has separate
     * storage.
     */
    class ConfigProperty<T : Any?>(var value: T, val setField: ConfigField) {
        constructor(value: T) : this(value, ConfigField.OTHER)

        operator fun getValue(config: LivenessConfig, property: KProperty<*>): T = value
        operator fun setValue(config: LivenessConfig, property: KProperty<*>, value: T) {
            // Compared with equals; the callback still fires when an equal value is assigned, just
            // with false.
            val isChanged = this.value != value
            this.value = value
            config.fieldSetCallback?.invoke(config, setField, isChanged)
        }
    }
}
