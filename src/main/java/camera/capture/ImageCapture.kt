/*
 * Captures YUV_420_888 frames from an ImageReader on its own handler thread, passes each frame to
 * a callback, and hands it to every active Recorder, which encodes it as AVC video into an MP4
 * file. Each Recorder owns a MediaCodec encoder and a worker thread. writeFrame fills input
 * buffers on the reader thread, while the worker drains output buffers into a MediaMuxer that it
 * creates on the first real sample. The shared `lock` guards `recorders`, and the listener
 * iterates that list under the same lock, so adding or releasing a recorder cannot overlap a frame
 * write. Encoder errors go to the listener and also set a preference flag that blacklistedEncoders
 * reads.
 */
package camera.capture

import android.graphics.ImageFormat
import android.media.ImageReader
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.HandlerThread
import com.calnevia.live.media.putSwappedPairs
import errors.ErrorListener
import recording.RecorderCallback
import app.support.Prefs
import java.io.File

class ImageCapture(
    val width: Int,
    val height: Int,
    onImageAvailable: (ImageFrame) -> Unit
) {
    /**
     * The reader's listener runs on this thread's looper, which is why init starts the thread
     * before registering the listener.
     */
    val thread = HandlerThread("ImageCapture")
    /**
     * With at most 2 images held, the listener's acquireLatestImage drops older frames when
     * processing falls behind.
     */
    val reader = ImageReader.newInstance(
            width, height, ImageFormat.YUV_420_888, 2
    )
    /**
     * Held when recorders are added and removed, and by ImageListener around every writeFrame
     * pass.
     */
    val lock = Object()

    val recorders = mutableListOf<Recorder>()

    init {
        thread.start()
        // One buffer holder serves all frames, so the converted byte array is reused while the
        // frame size stays the same.
        val buffers = ImageFrame.FrameBuffer()
        // Type 0 selects the frame-capture branch of ImageListener.
        reader.setOnImageAvailableListener(
                ImageListener(buffers, onImageAvailable, this, 0),
                Handler(thread.looper)
        )
    }

    /**
     * Construction configures and starts the encoder and the worker at once, and the recorder
     * receives frames only while it is in `recorders`.
     */
    inner class Recorder(file: File, bitrate: Int, orientation: Int?, listener: RecorderCallback) : Releasable, ErrorListener {
        val listener: ErrorListener = listener
        val codec: MediaCodec
        val worker: Thread
        /**
         * True when the codec accepted the semi-planar color format and frames are copied as raw
         * bytes, false when it uses the flexible format and frames go through getInputImage.
         */
        val usesBufferCopy: Boolean

        init {
            val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
            // A bitrate of zero or below leaves the codec default in place.
            if (bitrate > 0) {
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
            }
            format.setInteger(MediaFormat.KEY_FRAME_RATE, 30)
            // A negative interval asks for a key frame only at the start of the stream.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, -1)

            val availableEncoders = encoderNames
            val acceptableEncoders = availableEncoders.filterNot { it in blacklistedEncoders }
            // Falls back to the first encoder even if it is blacklisted; first() throws when no
            // AVC encoder exists at all.
            val encoder = acceptableEncoders.firstOrNull() ?: availableEncoders.first()

            codec = MediaCodec.createByCodecName(encoder)
            // Semi-planar is tried first, and a CodecException from configure switches to the
            // flexible format.
            usesBufferCopy = try {
                format.setInteger(
                    MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                )
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                true
            } catch (e: MediaCodec.CodecException) {
                format.setInteger(
                    MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
                )
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                false
            }
            codec.start()

            // After this add the reader thread may call writeFrame, so the codec must already be
            // started.
            synchronized(lock) {
                recorders.add(this)
            }

            worker = kotlin.concurrent.thread(name = "ImageCapture.Recorder") {
                val bufferInfo = MediaCodec.BufferInfo()

                var muxing: Pair<MediaMuxer, Int>? = null

                try {
                    while (!Thread.interrupted()) {
                        // The timeout is 10 microseconds, and negative status codes such as
                        // try-again or format-changed are skipped.
                        val index = codec.dequeueOutputBuffer(bufferInfo, 10)
                        if (index < 0) continue
                        try {
                            // Config and end-of-stream buffers are never written as samples,
                            // because the codec config reaches the muxer through
                            // codec.outputFormat in addTrack.
                            if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0
                                && (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0
                            ) {
                                // The muxer is created on the first sample, after the output
                                // format is final, and is kept in `muxing` for later samples.
                                val (m, trackIndex) = muxing ?: run {
                                    val muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                                    orientation?.let(muxer::setOrientationHint)
                                    val i = muxer.addTrack(codec.outputFormat)
                                    muxer.start()
                                    Pair(muxer, i).also { muxing = it }
                                }
                                val buffer = codec.getOutputBuffer(index)!!
                                m.writeSampleData(trackIndex, buffer, bufferInfo)
                            }
                        } finally {
                            // The output buffer goes back to the codec even when muxer creation or
                            // writing throws.
                            codec.releaseOutputBuffer(index, false)
                        }
                    }
                } catch (e: Exception) {
                    onError(e)
                }

                // The muxer is stopped and released only if a sample created it, and failures are
                // ignored.
                muxing?.let { (muxer, _) ->
                    muxer.runCatching(MediaMuxer::stop)
                    muxer.runCatching(MediaMuxer::release)
                }
            }
        }

        /**
         * Besides forwarding the error, persists the flag that makes blacklistedEncoders exclude
         * one encoder name.
         */
        override fun onError(e: Exception) {
            listener.onError(e)
            val editor = Prefs.prefs.edit()
            editor.putBoolean("com.ozforensics.liveness.sdk.KEY_DISABLE_EXYNOS_ENCODER", true)
            editor.apply()
        }

        fun writeFrame(frame: ImageFrame) {
            // The frame is dropped when no input buffer frees up within 10 microseconds.
            val inputIndex = try {
                codec.dequeueInputBuffer(10)
            } catch (e: Exception) {
                onError(e)
                return
            }
            if (inputIndex < 0) return

            val image = frame.image
            try {
                var offset: Int
                val size: Int
                val timestamp: Long
                if (usesBufferCopy) {
                    val buffer = codec.getInputBuffer(inputIndex)!!
                    offset = buffer.position()
                    val bytes = frame.getBytes()
                    with(buffer) {
                        // For 640x480, bytes.size is 460800, so the first 307200 bytes (the Y
                        // plane) go in directly and 76800 chroma pairs starting at 307200 go
                        // through putSwappedPairs.
                        if (frame.convertedFrame.value.second) {
                            put(bytes, 0, bytes.size * 2 / 3)
                            putSwappedPairs(this, bytes, bytes.size * 2 / 3, bytes.size / 6)
                        } else {
                            put(bytes)
                        }
                    }
                    size = bytes.size
                    // Image timestamps are in nanoseconds, and the codec takes microseconds.
                    timestamp = image.timestamp / 1000L
                } else {
                    val buffer = codec.getInputBuffer(inputIndex)!!
                    offset = buffer.position()
                    // When no input Image is available, an empty input of size 0 is queued with
                    // the frame's timestamp.
                    val codecImage = codec.getInputImage(inputIndex)
                    if (codecImage != null) {
                        frame.copyInto(codecImage)
                        // Y plus the two quarter-size chroma planes, e.g. 640x480 gives 460800.
                        size = image.width * image.height * 3 / 2
                        timestamp = image.timestamp / 1000L
                    } else {
                        timestamp = image.timestamp / 1000L
                        offset = 0
                        size = 0
                    }
                }
                // Flags are always 0, so no end-of-stream is ever queued, and release stops the
                // codec directly.
                codec.queueInputBuffer(inputIndex, offset, size, timestamp, 0)
            } catch (e: Exception) {
                onError(e)
            }
        }

        override fun release() {
            val wasActive = synchronized(lock) {
                // remove returns false if this recorder was already released, so a second release
                // does nothing.
                recorders.remove(this)
            }
            if (wasActive) {
                // The worker is interrupted and joined before the codec is stopped, so it no
                // longer dequeues from a stopped codec.
                worker.interrupt()
                worker.join()

                codec.runCatching(MediaCodec::stop)
                codec.runCatching(MediaCodec::release)
            }
        }
    }

    fun interface Releasable {
        fun release()
    }

    companion object {
        /**
         * Read once when the companion initializes, so a flag written by onError later in the same
         * process leaves this set unchanged.
         */
        val blacklistedEncoders: Set<String> = Prefs.prefs.run {
            if (getBoolean("com.ozforensics.liveness.sdk.KEY_DISABLE_EXYNOS_ENCODER", false)) {
                setOf("OMX.Exynos.AVC.Encoder")
            } else {
                emptySet()
            }
        }
        /**
         * Every AVC-capable encoder from the regular codec list, in list order.
         */
        val encoderNames: List<String> = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .asSequence()
            .filter { it.isEncoder && MediaFormat.MIMETYPE_VIDEO_AVC in it.supportedTypes }
            .map { it.name }
            .toList()
    }
}
