package app.raldarex

import store.interfaces.Store

class RaldaRexRepository(
    val raldaRexApi: app.settings.api.RaldaRexRepository,
    val store: Store,
)
