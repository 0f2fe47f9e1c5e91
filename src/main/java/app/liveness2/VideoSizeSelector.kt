/*
 * Picks camera sizes for recording and preview, keeping only 4:3 sizes no larger than 1280x960 and
 * falling back to 640x480 when none fit. An A/B-configured resolution overrides the video choice
 * if the camera offers it.
 */
package app.liveness2

import android.util.Size
import app.support.DeviceInfo
import liveness.LogManager
import liveness.config.AbTestingValues

object VideoSizeSelector {
    val ASPECT_4_3 = Size(4, 3)
    fun chooseVideoSize(choices: Array<Size>?): Size {
        var size: Size?
        LogManager.logMessage("OzLivenessSDK", "Device ${DeviceInfo.manufacturer} ${DeviceInfo.model} ${DeviceInfo.display}")
        LogManager.logMessage("OzLivenessSDK", "Camera resolutions: ")
        if (choices != null) {
            for (t in choices) {
                LogManager.logMessage("OzLivenessSDK", "  $t")
            }
        }
        val size2 = AbTestingValues.resolution
        // The configured size is used only when it is set and listed among the choices.
        if (size2 == null || choices == null || !choices.contains(size2)) {
            LogManager.logMessage("OzLivenessSDK", "Video record resolution by default algorithm")
            val maxSize = scaleToWidth(1280, ASPECT_4_3)
            // The largest width wins: from 1920x1440, 1280x960 and 640x480, the first is over the
            // cap, so 1280x960 is chosen.
            size = choices?.asSequence()?.filter { it.height * ASPECT_4_3.width == it.width * ASPECT_4_3.height && it.width <= maxSize.width && it.height <= maxSize.height }?.maxByOrNull { it.width }
            if (size == null) {
                size = scaleToWidth(640, ASPECT_4_3)
            }
        } else {
            size = size2
            LogManager.logMessage("OzLivenessSDK", "Video record resolution by ab configuration $size2")
        }
        return size
    }

    fun chooseOptimalSize(choices: Array<Size>, width: Int, height: Int): Size {
        val minArea = width * height
        val maxSize = scaleToWidth(1280, ASPECT_4_3)
        // Picks the 4:3 size whose area is closest to width*height; 700x500 (350000) favours
        // 640x480 (307200) over 1280x960.
        var optimalSize = choices.asSequence().filter { it.height * ASPECT_4_3.width == it.width * ASPECT_4_3.height && it.width <= maxSize.width && it.height <= maxSize.height }.minByOrNull { Math.abs(minArea - it.width * it.height) }
        if (optimalSize == null) {
            optimalSize = scaleToWidth(640, ASPECT_4_3)
        }
        return optimalSize
    }

    fun scaleToWidth(width: Int, size: Size): Size {
        // Integer division is used, so 1280 at 4:3 gives 1280*3/4 = 960.
        val height = width * size.height / size.width
        return Size(width, height)
    }
}
