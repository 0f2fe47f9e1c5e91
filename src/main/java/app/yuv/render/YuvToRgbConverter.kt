/*
 * Turns camera frames holding 4:2:0 YUV bytes into FLOAT32 TensorImages cropped or padded to a
 * model input size and rotated. The public convert picks a power-of-two downsample factor. The
 * locked private convert then fills a RenderScript input allocation, through downsampleNV12 when
 * the factor is above zero, and runs the YUV-to-RGB intrinsic into a cached ARGB bitmap.
 * TensorFlow Lite ops finish the crop and the rotation. The RenderScript context and the intrinsic
 * are process-wide lazies reached through holder, while each instance reuses its own allocations,
 * buffer and bitmap as long as sizes stay the same.
 */
package app.yuv.render

import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.util.Size
import camera.capture.ImageFrame
import com.calnevia.live.media.downsampleNV12
import kotlin.concurrent.thread
import liveness.config.SdkEnvironment
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeWithCropOrPadOp
import org.tensorflow.lite.support.image.ops.Rot90Op

class YuvToRgbConverter {
    /**
     * Raised inside the locked convert once closed is set; the public convert turns it into a null
     * result.
     */
    class ClosedException : Exception()

    private class PreloadInit private constructor() : Function0<Unit> {
        override fun invoke() {
            // Starting PreloadTask on a new thread lets the context and intrinsic be built before
            // the first conversion needs them.
            thread(block = PreloadTask.INSTANCE)
        }

        companion object {
            @JvmField
            val INSTANCE = PreloadInit()
        }
    }

    private class RenderScriptFactory private constructor() : Function0<RenderScript> {
        override fun invoke(): RenderScript {
            // Until SdkEnvironment.context is set, any holder read throws from inside the lazy,
            // and a later read retries creation.
            val context = SdkEnvironment.context ?: throw RuntimeException("SDK is not initialized.")
            return RenderScript.create(context.applicationContext)
        }

        companion object {
            @JvmField
            val INSTANCE = RenderScriptFactory()
        }
    }

    class RenderScriptHolder {
        /**
         * Both properties read the companion lazies, so every converter shares one context and one
         * intrinsic.
         */
        val renderScript: RenderScript get() = renderScriptLazy.value
        val scriptYuvToRgb: ScriptIntrinsicYuvToRGB get() = scriptYuvToRgbLazy.value
    }

    private class SampleSizeSelector private constructor() : Function1<Int, Int?> {
        /**
         * Halving ends the sequence at zero, so factor zero is never a candidate and comes only
         * from the fallback.
         */
        override fun invoke(index: Int): Int? = (index / 2).takeIf { it > 0 }

        companion object {
            @JvmField
            val INSTANCE = SampleSizeSelector()
        }
    }

    private class ScriptYuvToRgbFactory private constructor() : Function0<ScriptIntrinsicYuvToRGB> {
        override fun invoke(): ScriptIntrinsicYuvToRGB {
            val instance = holder.renderScript
            return ScriptIntrinsicYuvToRGB.create(instance, Element.U8_4(instance))
        }

        companion object {
            @JvmField
            val INSTANCE = ScriptYuvToRgbFactory()
        }
    }

    enum class Rotation(val degrees: Int) {
        R90(90), R270(270);
    }

    /**
     * The output allocation is bound to its bitmap, and both are replaced only when the output
     * size changes.
     */
    @JvmField
    var cachedOutput: Pair<Allocation, Bitmap>? = null
    @JvmField
    var closed = false
    @JvmField
    var inputAllocation: Allocation? = null
    @JvmField
    var nv21Buffer: ByteArray? = null

    fun convert(image: ImageFrame, inputSize: Size, rotation: Rotation): TensorImage? {
        // Example: a 1920x1080 frame for a 224x224 input gives 1920/224 = 8, so the factor is 3.
        // The candidates are 3 and then 1, since halving skips 2. Factor 3 fails because 1080 % 16
        // ≠ 0, and factor 1 passes, which gives 960x540. A frame smaller than the input gives
        // ratio 0, numberOfTrailingZeros returns 32, and the factor falls back to 0.
        val imageBitmap: Bitmap = try {
            // Largest power-of-two reduction that still keeps the frame at least as big as the input,
            // halved until both dimensions divide evenly.
            val bestDownSampleFactor = Integer.numberOfTrailingZeros(
                Integer.highestOneBit(
                    maxOf(image.image.width, image.image.height) / maxOf(inputSize.width, inputSize.height)
                )
            )
                .takeIf { it in 0 until 31 }
                ?.let { generateSequence(it, SampleSizeSelector.INSTANCE) }
                ?.firstOrNull { image.image.width % (1 shl (it + 2)) == 0 && image.image.height % (1 shl (it + 1)) == 0 }
                ?: 0
            // The divisibility test makes the shift exact, leaving a width that is a multiple of 4
            // and a height that is a multiple of 2.
            val scaledSize = Size(image.image.width shr bestDownSampleFactor, image.image.height shr bestDownSampleFactor)
            // Frame data is read once before taking the lock.
            image.getBytes()
            convert(image, bestDownSampleFactor, scaledSize)
        } catch (e: ClosedException) {
            return null
        }
        // Rot90Op counts counter-clockwise quarter turns, so -1 and -3 turn the image 90 and 270
        // degrees clockwise.
        val imageProcessor = ImageProcessor.Builder()
            .add(ResizeWithCropOrPadOp(inputSize.height, inputSize.width))
            .add(
                when (rotation) {
                    Rotation.R90 -> Rot90Op(-1)
                    Rotation.R270 -> Rot90Op(-3)
                }
            )
            .build()
        val tensorImage = TensorImage(DataType.FLOAT32)
        tensorImage.load(imageBitmap)
        return imageProcessor.process(tensorImage)
    }

    private fun convert(image: ImageFrame, downSampleFactor: Int, outputSize: Size): Bitmap {
        synchronized(this) {
            // The lazy message throws ClosedException itself, so no IllegalStateException escapes.
            check(!closed) { throw ClosedException() }
            var isAllocation = inputAllocation
            // The size is w*h luma bytes plus w*h/2 chroma bytes, and the old allocation is
            // destroyed before it is replaced.
            if ((isAllocation == null) || (isAllocation.type.x != (outputSize.width * outputSize.height * 3 / 2))) {
                isAllocation?.destroy()
                isAllocation = Allocation.createSized(
                    holder.renderScript,
                    Element.U8(holder.renderScript),
                    outputSize.width * outputSize.height * 3 / 2
                )!!
                inputAllocation = isAllocation
            }

            if (downSampleFactor > 0) {
                var downSampledBuffer = nv21Buffer
                if (downSampledBuffer == null || downSampledBuffer.size != outputSize.width * outputSize.height * 3 / 2) {
                    downSampledBuffer = ByteArray(outputSize.width * outputSize.height * 3 / 2)
                    nv21Buffer = downSampledBuffer
                }
                image.getBytes().downsampleNV12(
                    downSampledBuffer,
                    image.image.width,
                    image.image.height,
                    downSampleFactor
                )
                isAllocation.copyFrom(downSampledBuffer)
            } else {
                isAllocation.copyFrom(image.getBytes())
            }

            var cachedPair = cachedOutput
            if ((cachedPair == null) || (cachedPair.second.width != outputSize.width) || (cachedPair.second.height != outputSize.height)) {
                cachedPair?.let {
                    it.first.destroy()
                    it.second.recycle()
                }
                val cachedBitmap = Bitmap.createBitmap(outputSize.width, outputSize.height, Bitmap.Config.ARGB_8888)!!
                val outputAllocation = Allocation.createFromBitmap(holder.renderScript, cachedBitmap)!!
                cachedPair = outputAllocation to cachedBitmap
                cachedOutput = cachedPair
            }

            val (outputAllocation, outputBitmap) = cachedPair
            // All converters share the intrinsic, so this lock keeps another thread's setInput
            // from landing between this setInput and forEach.
            synchronized(holder.scriptYuvToRgb) {
                holder.scriptYuvToRgb.apply {
                    setInput(isAllocation)
                    forEach(outputAllocation)
                }
            }
            outputAllocation.copyTo(outputBitmap)
            // This is the cached bitmap; the next conversion on this instance overwrites it, and a
            // size change recycles it.
            return outputBitmap
        }
    }

    companion object {
        @JvmField
        val holder = RenderScriptHolder()
        val renderScriptLazy = lazy(RenderScriptFactory.INSTANCE)
        val scriptYuvToRgbLazy = lazy(ScriptYuvToRgbFactory.INSTANCE)
        val preloadLazy = lazy(PreloadInit.INSTANCE)
    }
}
