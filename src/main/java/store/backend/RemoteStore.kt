package store.backend

import store.interfaces.KeyValueStore

/**
 * The backend of the Store's account-state keys.
 */
interface RemoteStore : KeyValueStore
