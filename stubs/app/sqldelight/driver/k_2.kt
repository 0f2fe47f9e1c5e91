// Stand-in: minified name of SQLDelight's Android driver statement (AndroidStatement; not served): close.
package app.sqldelight.driver

interface k_2 {
    fun close()
}
