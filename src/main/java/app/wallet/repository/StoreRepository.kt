/*
 * Holds a Store for callers and has no methods of its own.
 */
package app.wallet.repository

import store.interfaces.Store

class StoreRepository(
    val store: Store
) {
}
