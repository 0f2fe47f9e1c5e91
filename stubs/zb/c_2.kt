// Stand-in: minified name of Play services' Clock (b = currentTimeMillis, c = elapsedRealtime).
package zb

interface c_2 {
    fun b(): Long

    fun c(): Long
}
