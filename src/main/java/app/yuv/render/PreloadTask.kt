package app.yuv.render

/**
 * Run on a new thread by PreloadInit, so RenderScript creation stays off the caller's thread.
 */
class PreloadTask : Function0<Unit> {
    companion object {
        @JvmField
        val INSTANCE = PreloadTask()
    }

    // Reading the script forces RenderScript and the YUV-to-RGB intrinsic to be created.
    override fun invoke() {
        YuvToRgbConverter.holder.scriptYuvToRgb
    }
}
