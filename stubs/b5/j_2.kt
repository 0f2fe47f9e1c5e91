// Stand-in: minified R8 outline of a two-string concatenation (e).
package b5

object j_2 {
    @JvmStatic
    fun e(first: String, second: String): String = first + second
}
