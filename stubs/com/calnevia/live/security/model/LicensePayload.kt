// Stand-in: the PureLive SDK's decoded license payload (not in the tree), written from its callers.
package com.calnevia.live.security.model

data class LicensePayload(val expires: Long? = null, val appIds: List<String>? = null, val features: Map<String, Any?>? = null,
    val configs: Map<String, Any?>? = null)
