// Stand-in: the PureLive SDK's request callback (not in the tree), written from its callers.
package liveness.session

import analytics.LivenessException

interface TokenListener<T> {
    fun onSuccess(result: T)
    fun onError(e: LivenessException)
}
