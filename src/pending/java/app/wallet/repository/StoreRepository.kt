package app.wallet.repository

import storage.Store

/**
 * Holds the store and has no members of its own.
 */
class StoreRepository(
    val store: Store
) {
}
