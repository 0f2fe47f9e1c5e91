// Stand-in: the PureLive SDK's cancellable task handle (not in the tree), written from its callers.
package liveness.session

interface Cancelable {
    fun cancel()
}
