package app.sqldelight.driver

import android.util.LruCache
import app.sqldelight.driver.k_2

/**
 * Closes statements that are evicted from the cache.
 */
class StatementCache(maxSize: Int) : LruCache<Int, k_2>(maxSize) {
    override fun entryRemoved(evicted: Boolean, key: Int, oldValue: k_2, newValue: k_2?) {
        // Entries taken by remove are still in use, and replaced ones are closed by the caller.
        if (evicted) oldValue.close()
    }
}
