/*
 * Small lookup helpers that map integer codes to fixed names: pass names, task names, and source
 * names in lowercase and uppercase forms.
 */
package app.constants

import app.enums.EnumValues
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.o_2

fun propertyReference(owner: Class<*>, name: String, signature: String, flags: Int) =
    Reflection.b(o_2(owner, name, signature, flags))

fun _values(): IntArray = EnumValues.of(18)

fun isSpecialCode(code: Int) = code == 6 || code == 4

/**
 * Any code outside 1 to 5, such as 0 or 6, returns the literal string "null".
 */
fun passName(pass: Int): String {
    return when (pass) {
        1 -> "Measuring"
        2 -> "LookaheadMeasuring"
        3 -> "LayingOut"
        4 -> "LookaheadLayingOut"
        5 -> "Idle"
        else -> "null"
    }
}

fun taskName(pass: Int): String {
    return when (pass) {
        1 -> "INITIALIZE"
        2 -> "SWITCH_TO_SOURCE_SERVICE"
        3 -> "DECODE_DATA"
        else -> "null"
    }
}

/**
 * Unlike the other lookups, any code outside 1 to 3 throws NullPointerException instead of
 * returning "null".
 */
fun sourceName(pass: Int): String {
    return when (pass) {
        1 -> "user"
        2 -> "synthetics"
        3 -> "ci_test"
        else -> throw NullPointerException()
    }
}

fun sourceLabel(pass: Int): String {
    return when (pass) {
        1 -> "USER"
        2 -> "SYNTHETICS"
        3 -> "CI_TEST"
        else -> "null"
    }
}
