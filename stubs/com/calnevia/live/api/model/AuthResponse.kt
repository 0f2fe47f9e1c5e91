// Stand-in: the PureLive forensics API's authorization reply (not in the tree), written from its callers.
package com.calnevia.live.api.model

import app.meta.AliasedName

class AuthResponse(
    @AliasedName("access_token") val accessToken: String?,
    @AliasedName("expire_token") val expireToken: String?,
    @AliasedName("expire_date") val expireDate: String?,
)
