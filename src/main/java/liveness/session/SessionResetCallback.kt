/*
 * Clears A/B testing state by applying a null response; the flag is ignored.
 */
package liveness.session

import liveness.config.AbTestingConfigLoader

object SessionResetCallback : ((Boolean) -> Unit) {
    override fun invoke(flag: Boolean) {
        AbTestingConfigLoader.applyResponse(null)
    }
}
