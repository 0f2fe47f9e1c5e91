// Stand-in: the PureLive SDK's current A/B settings (not in the tree), written from AbTestingConfigLoader, which sets them.
package liveness.config

import android.util.Size
import com.calnevia.live.security.model.GetABTestingConfigurationResponse

internal object AbTestingValues {
    enum class LogLevel { DEBUG, INFO, ERROR }

    var relativeOvalSizes169: List<Float>? = null
    var relativeOvalSizes43: List<Float>? = null
    var attemptsCount: GetABTestingConfigurationResponse.AttemptsCount? = null
    var logLevel: LogLevel? = null
    var bitrate: Int? = null
    var resolution: Size? = null
    var shortActionDuration: Long? = null
    var saveFailedActionVideo: Boolean = false
    var disableMediaRecorder: Boolean = false
    var sendBestShot: Boolean = false
    var selfieMaskThreshold: Float? = null
    var selfieGlassesThreshold: Float? = null
}
