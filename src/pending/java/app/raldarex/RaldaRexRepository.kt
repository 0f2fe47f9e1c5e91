package app.raldarex

import storage.Store

class RaldaRexRepository(
    val raldaRexApi: app.settings.api.RaldaRexRepository,
    val store: Store,
)
