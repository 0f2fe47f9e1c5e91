// Stand-in: the PureLive SDK's log journal (not in the tree), written from LogManager: a SQLite table "journal"
// (timestamp, entry) in the SDK's context, and a snapshot of its oldest rows to send.
package liveness

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import liveness.config.SdkContext

internal object JournalStore {
    private const val BATCH = 100

    class Snapshot(val entries: List<String>, val lastId: Long, val truncated: Boolean)

    val database: SQLiteDatabase by lazy {
        val context = SdkContext.context ?: throw RuntimeException("SDK is not initialized.")
        object : SQLiteOpenHelper(context, "oz_journal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE journal (timestamp INTEGER, entry TEXT)")
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }.writableDatabase
    }

    fun loadSnapshot(): Snapshot {
        val entries = mutableListOf<String>()
        var lastId = 0L
        var truncated = false
        database.rawQuery("SELECT rowid, entry FROM journal ORDER BY rowid LIMIT ${BATCH + 1}", null).use { cursor ->
            while (cursor.moveToNext()) {
                if (entries.size == BATCH) {
                    truncated = true
                    break
                }
                lastId = cursor.getLong(0)
                entries.add(cursor.getString(1))
            }
        }
        return Snapshot(entries, lastId, truncated)
    }
}
