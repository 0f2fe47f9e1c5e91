/*
 * Holds a query whose bindings are recorded as closures by index. They are replayed onto the
 * statement passed to h when the database runs the query; execute is unsupported.
 */
package app.sqldelight.driver

import l6.b_2
import l6.d_2
import l6.e_2
import app.sqldelight.driver.a_2
import app.sqldelight.driver.k_2

class SqlStatement(private val sql: String, val database: b_2) : e_2, k_2 {
    private val parameters = LinkedHashMap<Int, (d_2) -> Unit>()

    override fun h(statement: d_2) {
        parameters.values.forEach {
            it(statement)
        }
    }

    override fun execute() {
        throw UnsupportedOperationException()
    }

    override fun executeQuery(): xo.b_2 = a_2(database.l1(this))

    override fun j(index: Int, value: String?) {
        // Rebinding an index replaces its closure but keeps its first insertion order.
        parameters[index] = {
            if (value == null) it.X0(index) else it.j(index, value)
        }
    }

    override fun b(): String = sql

    override fun close() {}

    override fun toString(): String = sql
}
