// Stand-in: the fenvabex MFL SDK's face capture listener (not in the tree), written from its callers.
package capture

interface FaceCaptureActionListener {
    fun onFaceCaptureCancelled()
    fun onFaceCaptureFailed()
    fun onFaceCaptureSuccess()
}
