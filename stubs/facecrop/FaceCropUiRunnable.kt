// Stand-in: the liveness engine's capture-timeout step run on the UI thread (not in the tree), written from its
// caller; with no camera session on this host there is nothing to stop.
package facecrop

class FaceCropUiRunnable : Runnable {
    override fun run() {}
}
