/*
 * Stores each key's JSON as a string, under the key's name, in the private "store" preferences.
 * apply() updates memory at once and writes to disk in the background.
 */
package storage

import android.content.Context
import store.backend.RemoteStore
import store.keys.StoreKeys

/**
 * Keeps the account-state keys as JSON in shared preferences.
 */
class PreferencesStorage(context: Context) : RemoteStore {
    private val preferences = context.getSharedPreferences("store", Context.MODE_PRIVATE)

    override fun <T> put(key: StoreKeys<T>, value: T) {
        val text = StoredJson.encode(key, value)
        // A null value encodes to null and removes the entry, so get then decodes null.
        preferences.edit().apply { if (text == null) remove(key.name) else putString(key.name, text) }.apply()
    }

    override fun <T> get(key: StoreKeys<T>): T = StoredJson.decode(key, preferences.getString(key.name, null))

    override fun destroy() {
        // Clears every entry of the "store" preferences file.
        preferences.edit().clear().apply()
    }
}
