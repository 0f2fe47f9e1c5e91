/*
 * Stores each key's JSON in its own file under filesDir/store, with the key's name as the file
 * name. Writes, reads and destroy are synchronized on the instance, so they do not interleave.
 */
package storage

import android.content.Context
import java.io.File
import store.backend.LocalStore
import store.keys.StoreKeys

/**
 * Keeps the device-only keys as JSON files, one a key, in the app's files directory.
 */
class FileStorage(context: Context) : LocalStore {
    private val directory = File(context.filesDir, "store")

    private fun fileOf(key: StoreKeys<*>) = File(directory, key.name)

    @Synchronized
    override fun <T> put(key: StoreKeys<T>, value: T) {
        val text = StoredJson.encode(key, value)
        // A null value encodes to null and deletes the file, so a later get decodes null.
        if (text == null) {
            fileOf(key).delete()
        } else {
            // The directory is created before each write, since destroy removes all of it.
            directory.mkdirs()
            fileOf(key).writeText(text)
        }
    }

    @Synchronized
    override fun <T> get(key: StoreKeys<T>): T =
        StoredJson.decode(key, fileOf(key).takeIf { it.exists() }?.readText())

    @Synchronized
    override fun destroy() {
        directory.deleteRecursively()
    }
}
