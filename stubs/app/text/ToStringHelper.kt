// Stand-in: R8's outlined toString tail (append the last value and the closing character).
package app.text

object ToStringHelper {
    @JvmStatic
    fun closeWith(builder: StringBuilder, value: Any?, close: Char): String =
        builder.append(value).append(close).toString()
}
