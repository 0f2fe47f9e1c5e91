// Stand-in: R8 outline of a data class toString tail (append the last value and the closing char), handed on to StringBuilder.
package app.text

object ToStringHelper {
    fun closeWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
