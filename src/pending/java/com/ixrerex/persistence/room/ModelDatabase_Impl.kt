package com.ixrerex.persistence.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class ModelDatabase_Impl : ModelDatabase() {
    /**
     * Volatile so the unlocked first read in daoAccess sees a DAO published by another thread.
     */
    @Volatile
    private var _modelDao: ModelDao? = null
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
            RoomOpenHelper.Delegate(1) {
            override fun createAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `objects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `binaryData` BLOB, `key` TEXT)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The master table keeps the schema identity hash in the fixed row 42, so later
                // opens can compare it with the hash passed to the helper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c85bd5a8e17eb24185ad8330f12a0eaf')")
            }

            override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `objects`")
                // mCallbacks can be null, so this loop and the ones in onCreate and onOpen are
                // guarded.
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (_i in callbacks.indices) {
                        callbacks.get(_i).onDestructiveMigration(_db)
                    }
                }
            }

            public override fun onCreate(_db: SupportSQLiteDatabase) {
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (_i in callbacks.indices) {
                        callbacks.get(_i).onCreate(_db)
                    }
                }
            }

            public override fun onOpen(_db: SupportSQLiteDatabase) {
                // The database is stored first, so the invalidation tracker and the callbacks that
                // run after it both see the opened database.
                mDatabase = _db
                internalInitInvalidationTracker(_db)
                val callbacks = mCallbacks
                if (callbacks != null) {
                    for (_i in callbacks.indices) {
                        callbacks.get(_i).onOpen(_db)
                    }
                }
            }

            override fun onPreMigrate(_db: SupportSQLiteDatabase) {
                // Full-text-search sync triggers are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db)
            }

            override fun onPostMigrate(_db: SupportSQLiteDatabase) {
            }

            // Builds the expected shape of objects and compares it with what SQLite reports, so
            // any difference in columns, types, nullability or keys fails with both descriptions.
            public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsObjects: HashMap<String, TableInfo.Column?> = HashMap<String, TableInfo.Column?>(3)
                // Position 1 marks id as the only primary-key column, and 0 on the other columns
                // means they are not part of the key.
                _columnsObjects.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsObjects.put("binaryData", TableInfo.Column("binaryData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsObjects.put("key", TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysObjects: HashSet<TableInfo.ForeignKey?> = HashSet<TableInfo.ForeignKey?>(0)
                val _indicesObjects: HashSet<TableInfo.Index?> = HashSet<TableInfo.Index?>(0)
                val _infoObjects: TableInfo = TableInfo("objects", _columnsObjects, _foreignKeysObjects, _indicesObjects)
                val _existingObjects: TableInfo? = TableInfo.read(_db, "objects")
                if (!_infoObjects.equals(_existingObjects)) {
                    return RoomOpenHelper.ValidationResult(false,
                        "objects(com.ixrerex.persistence.room.ModelRow).\n Expected:\n" + _infoObjects +
                            "\n Found:\n" + _existingObjects)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "c85bd5a8e17eb24185ad8330f12a0eaf", "5a6705b78300bca9c13274b938c13496")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Only objects is tracked, and no shadow or view tables feed invalidation.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "objects")
    }

    public override fun clearAllTables() {
        // Deleting rows and vacuuming block on disk, so a call from the main thread is rejected.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.getWritableDatabase()
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `objects`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs even if the delete fails: the full checkpoint copies write-ahead-log pages into
            // the main file, and VACUUM, which SQLite refuses inside a transaction, then reclaims
            // freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun daoAccess(): ModelDao {
        // Double-checked locking: once a DAO exists the lock is skipped, and the second check
        // inside synchronized stops two threads from each creating one.
        if (_modelDao != null) {
            return _modelDao!!
        } else {
            synchronized(this) {
                if (_modelDao == null) {
                    _modelDao = ModelDao_Impl(this)
                }
                return _modelDao!!
            }
        }
    }
}
