package app.gzip

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.GzipSink
import okio.buffer

// Wraps another request body and gzip-compresses it while writing; the compressed length is not known up front.
class GzipRequestBody(@JvmField val body: RequestBody) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    /**
     * Minus one tells OkHttp the length is unknown, since the compressed size exists only after
     * writing.
     */
    override fun contentLength(): Long = -1

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val gzipSink = GzipSink(sink).buffer()
        body.writeTo(gzipSink)
        // Closing writes the gzip trailer; without it the receiver gets a truncated stream.
        gzipSink.close()
    }

}
