// Stand-in: R8 outline of a data class toString tail (append the last value and the closing char), handed on to StringBuilder.
package app.lordalin

object StringFormatter {
    @JvmStatic fun build(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
