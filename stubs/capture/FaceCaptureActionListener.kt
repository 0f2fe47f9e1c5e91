// Stand-in: the fenvabex MFL SDK's face capture listener (not in the tree), written from its callers.
package capture

interface FaceCaptureActionListener {
    fun onFaceCaptureCancelled()
    fun onFaceCaptureFailed()

    /**
     * The SDK's own success logic (the liveness-check command from the face crops, handed to the execution feedback
     * handler) stands only in the pending R8-merged app/liveness2/TaskRunnable (kind 11), which takes face crops the
     * fragment doesn't make; SDK.kt implements none, so a success hands nothing on.
     */
    fun onFaceCaptureSuccess() {}
}
