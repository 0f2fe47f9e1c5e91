// Stand-in: the PureLive forensics API's media record (not in the tree), written from its callers.
package com.calnevia.live.api.model

import app.meta.AliasedName

data class Media(
    @AliasedName("media_id") val mediaId: String? = null,
    @AliasedName("original_name") val originalName: String? = null,
)
