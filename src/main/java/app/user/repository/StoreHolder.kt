/*
 * Holds a single Store instance, exposed read-only as the store property.
 */
package app.user.repository

import store.interfaces.Store

class StoreHolder(val store: Store)
