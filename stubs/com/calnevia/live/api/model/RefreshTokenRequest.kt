// Stand-in: the PureLive forensics API's token refresh body (not in the tree), written from its callers.
package com.calnevia.live.api.model

import app.meta.AliasedName

class RefreshTokenRequest(@AliasedName("expire_token") val expireToken: String)
