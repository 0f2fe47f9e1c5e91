// Stand-in: the PureLive forensics API's media record (not in the tree), written from its callers.
package com.calnevia.live.api.model

data class Media(val mediaId: String? = null)
