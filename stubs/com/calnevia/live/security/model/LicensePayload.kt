// Stand-in: the PureLive SDK's decoded license payload (not in the tree), written from its callers.
package com.calnevia.live.security.model

data class LicensePayload(val expires: Long? = null, val appIds: List<String>? = null, val features: Features? = null,
    val configs: Map<String, Any?>? = null) {
    /** The SDK features the license grants; an absent one counts as not granted. */
    data class Features(val liveness: Boolean? = null, val watermark: Boolean? = null)
}
