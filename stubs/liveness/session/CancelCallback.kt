// Stand-in: the PureLive SDK's cancel callback (not in the tree), written from its caller.
package liveness.session

interface CancelCallback {
    fun cancel()
}
