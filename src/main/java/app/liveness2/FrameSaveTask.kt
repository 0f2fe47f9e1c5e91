/*
 * Grabs a frame from the liveness action and writes it as a full-quality JPEG with a random name
 * under the app's private pl_media directory. It returns the file path plus, when URI naming is
 * enabled, a name resolved from that path's URI, and every failure yields a pair of nulls.
 */
package app.liveness2

import android.content.Context
import android.graphics.Bitmap
import app.graphql.adapters.FileNames
import app.liveness.LivenessAction
import elderio.toUri
import com.calnevia.live.screens.LivenessActivity
import liveness.config.SdkConfig
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class FrameSaveTask(
    private val bitmapSource: LivenessAction,
    private val uriEnabled: Boolean,
    private val owner: LivenessSession,
) : () -> Pair<String?, String?> {
    override fun invoke(): Pair<String?, String?> {
        val filePath: String?
        return try {
            val bitmap = bitmapSource.extractVideoFrame() ?: return Pair(null, null)
            val context = SdkConfig.context ?: throw RuntimeException("SDK is not initialized.")
            val file = File(context.getDir("pl_media", Context.MODE_PRIVATE), UUID.randomUUID().toString() + ".jpg")
            FileOutputStream(file).use { output -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output) }
            // An empty output file counts as a failure and gives a null path, which also skips the
            // name lookup.
            filePath = if (file.length() > 0) { file.absolutePath } else { null }
            if (uriEnabled && filePath != null) {
                val context = (owner.host as LivenessSession.ActionHost).activity.baseContext
                Pair(filePath, FileNames.resolveName(context, filePath.toUri()))
            } else {
                Pair(filePath, null)
            }
        } catch (e: Exception) {
            return Pair(null, null)
        }
    }
}
