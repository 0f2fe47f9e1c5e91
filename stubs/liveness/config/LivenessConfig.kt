// Stand-in: the PureLive SDK's internal capture settings (not in the tree), written from its callers.
package liveness.config

object LivenessConfig {
    /** Whether a video's best shot is uploaded after it as a photo: the A/B configuration's send_best_shot. */
    val useBestShot: Boolean get() = AbTestingValues.sendBestShot
}
