// Stand-in: the PureLive SDK's signed license file (not in the tree), written from its callers.
package com.calnevia.live.security.model

data class License(val payloadB64: String, val signature: String, val encodedPublicKey: String)
