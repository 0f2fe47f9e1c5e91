/*
 * Wraps an in-memory byte array as an OkHttp request body that writes it either in one go or in 8
 * KB chunks while publishing upload percentages to the UploadProgress flow. Which path runs
 * depends on how many times writeTo has been called on this body, compared with the shared
 * progressThreshold.
 */
package app.network

import app.core.UploadState
import app.liveness.toMedia
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.ByteArrayInputStream
import java.io.IOException

class ProgressRequestBody(
    private val bytes: ByteArray,
    private val contentType: MediaType?,
    private val listener: ProgressListener?
) : RequestBody() {

    interface ProgressListener
    /**
     * Counts writeTo calls on this instance. With the default threshold of 1, the first write
     * sends everything at once and later writes report progress.
     */
    private var writeCount = 0

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = bytes.size.toLong()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val totalBytes = bytes.size.toLong()
        var progress: Long = 0
        val buffer = ByteArray(8192) // Adjust buffer size as needed
        var bytesRead: Int
        if(writeCount >= progressThreshold) {
            ByteArrayInputStream(bytes).use { inputStream ->
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    // The percentage is taken before the chunk is added, so a 20000-byte body
                    // reports 0, 40 and 81 and never 100.
                    val progressPercentage = progress * 100.0f / totalBytes
                    // The listener must be an UploadProgress or the cast throws; a null flow skips
                    // the update.
                    listener?.let {
                        (it as UploadProgress).flow?.value = UploadState.Processing(
                            media = it.source.toMedia(),
                            index = it.index,
                            total = it.sources.size,
                            percent = progressPercentage.toInt()
                        )
                    }
                    progress += bytesRead
                    sink.write(buffer, 0, bytesRead)
                }
            }
        } else {
            sink.write(bytes)
        }
        writeCount++
    }

    companion object {
        /**
         * Every instance shares this value, so changing it affects all later uploads.
         */
        var progressThreshold = 1
    }
}
