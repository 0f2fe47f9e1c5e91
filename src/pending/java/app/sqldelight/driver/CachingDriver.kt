/*
 * Runs SQL for the generated schema against one database, either opened from a helper or handed
 * in. Statements with an identifier are reused through an LRU cache, while queries are built
 * fresh. Transactions nest per thread, and only the outermost one reaches the database.
 * SchemaCallback builds short-lived drivers on the database it receives.
 */
package app.sqldelight.driver

import app.state.AppDatabase
import app.sqldelight.driver.b_2
import app.sqldelight.driver.k_2

class CachingDriver(private val openHelper: l6.c_2?, existingDatabase: m6.c_2?, cacheSize: Int) : xo.c_2 {
    init {
        // Exactly one source must be given; both or neither throws IllegalArgumentException.
        require((openHelper != null) != (existingDatabase != null))
    }

    private val transactions = ThreadLocal<vo.c_2.a_2>()
    /**
     * Lazy, so the helper calls N0 only on first use.
     */
    private val database = lazy<l6.b_2> { openHelper?.N0() ?: existingDatabase!! }
    private val statementCache = StatementCache(cacheSize)

    // Statements with an identifier are taken from the cache and put back afterwards; others are closed.
    private fun <T> withStatement(
        key: Int?,
        create: () -> k_2,
        configure: ((xo.e_2) -> Unit)?,
        block: k_2.() -> T,
    ): T {
        // Removing the statement keeps it out of the cache while it runs; a miss creates a new
        // one.
        val statement = key?.let { statementCache.remove(it) } ?: create()
        try {
            configure?.invoke(statement)
            return statement.block()
        } finally {
            // put returns any statement cached under the same key meanwhile, and that one is
            // closed. Statements without a key are never cached.
            if (key != null) statementCache.put(key, statement)?.close() else statement.close()
        }
    }

    override fun m1(identifier: Int?, sql: String, binders: ((xo.e_2) -> Unit)?) {
        withStatement(identifier, { b_2(getDatabase().y0(sql)) }, binders, k_2::execute)
    }

    override fun i0(sql: String, parameters: Int, binders: ((xo.e_2) -> Unit)?): xo.b_2 =
        withStatement(null, {
            SqlStatement(sql, getDatabase())
        }, binders, k_2::executeQuery)

    override fun o0(): Transaction = Transaction(E0()).also {
        transactions.set(it)
        // Only a transaction with no enclosing one calls M.
        if (it.enclosingTransaction == null) getDatabase().M()
    }

    override fun E0(): vo.c_2.a_2? = transactions.get()

    override fun close() {
        statementCache.evictAll()
        // With a helper, the helper is closed; otherwise the handed-in database itself is closed.
        openHelper?.close() ?: getDatabase().close()
    }

    inner class Transaction(val enclosingTransaction: vo.c_2.a_2?) : vo.c_2.a_2() {
        override fun a(successful: Boolean) {
            // A nested transaction only restores its parent, so the outermost one decides whether
            // J runs before U.
            if (enclosingTransaction == null) {
                if (successful) {
                    getDatabase().J()
                    getDatabase().U()
                } else {
                    getDatabase().U()
                }
            }
            transactions.set(enclosingTransaction)
        }
    }

    private fun getDatabase(): l6.b_2 = database.value


    class SchemaCallback : l6.c_2.a_2(1) {
        private val schema: xo.c_2.a_2 = AppDatabase.Schema
        private val callbacks = arrayOf<xo.a_2>()
        override fun c(db: m6.c_2) {
            // A cache size of 1 is enough, since the driver serves only this call.
            schema.b(CachingDriver(null, db, 1))
        }

        override fun f(db: m6.c_2, oldVersion: Int, newVersion: Int) {
            if (callbacks.isNotEmpty()) {
                val driver = CachingDriver(null, db, 1)
                val pending = callbacks.copyOf()
                    .filter { oldVersion <= 0 && newVersion > 0 }
                    .sortedWith(xo.d_2())
                // A matching callback runs the migration first and then fails
                if (pending.isNotEmpty()) {
                    schema.a(driver)
                    throw NullPointerException()
                }
                if (oldVersion < newVersion) {
                    schema.a(driver)
                }
            } else {
                schema.a(CachingDriver(null, db, 1))
            }
        }
    }

}
