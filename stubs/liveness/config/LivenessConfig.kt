// Stand-in: the PureLive SDK's internal capture settings (not in the tree), written from its callers.
package liveness.config

object LivenessConfig {
    val context get() = SdkContext.context

    /** Whether a video's best shot is uploaded after it as a photo: the A/B configuration's send_best_shot. */
    val useBestShot: Boolean get() = AbTestingValues.sendBestShot

    /** The oval sizes of the plain and the mirrored camera; the tree never sets them, so the steps use their fallbacks. */
    val ovalSizes: OvalSizes? = null
    val mirroredOvalSizes: OvalSizes? = null

    /** The duration of an extended-timeout action; unset, so LivenessAction falls back to 600 ms. */
    val extendedTimeoutMs: Int? = null

    class OvalSizes(val default: Float?, val blank: Float?, val small: Float?, val big: Float?)
}
