/*
 * Releases the frame converter's input allocation and cached output pair exactly once; the closed
 * flag, checked under the converter's own lock, turns later calls into no-ops.
 */
package app.liveness5

internal class ReleaseFrameConverter(private val owner: LivenessCameraController) : () -> Unit {
    override fun invoke() {
        owner.frameConverter.run {
            synchronized(this) {
                if (closed) return@synchronized
                closed = true
                inputAllocation?.destroy()
                inputAllocation = null
                cachedOutput?.let {
                    it.first.destroy()
                    it.second.recycle()
                }
                cachedOutput = null
            }
        }
    }
}
