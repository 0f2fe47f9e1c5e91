/*
 * Groups static helpers, exposed to Java through @JvmStatic. The four intrinsic-size helpers share
 * one pattern: wrap the measurable, build constraints from the given width or height, call the
 * modifier with a scope carrying the scope's own layout direction, and return one dimension of the
 * result.
 */
package app.liveness

import androidx.compose.ui.platform.q4_2
import java.util.UUID

@Suppress("LocalVariableName", "FunctionName", "ConstPropertyName")
object LivenessUtils {

    @JvmStatic
    fun anyElement(element: k2.g_2.b_2, predicate: (k2.g_2.b_2) -> Boolean): Boolean {
        // Checks only the one element passed in, so the result is exactly predicate(element).
        return predicate(element)
    }

    @JvmStatic
    fun minIntrinsicHeight(modifier: c3.u_2, scope: c3.m_2, measurable: c3.l_2, width: Int): Int {
        // Across the four helpers, min passes 2 as the first wrapper argument and max passes 1,
        // while height passes 2 as the second and width passes 1. Height helpers fix the width
        // with 13, and width helpers fix the height with 7.
        val wrapper = c3.k0_2(measurable, 2, 2)
        val constraints = y3.b_2.b(width, 0, 13)
        return modifier.i(c3.n_2(scope, scope.layoutDirection), wrapper, constraints).height
    }

    @JvmStatic
    fun minIntrinsicWidth(modifier: c3.u_2, scope: c3.m_2, measurable: c3.l_2, height: Int): Int {
        val wrapper = c3.k0_2(measurable, 2, 1)
        val constraints = y3.b_2.b(0, height, 7)
        return modifier.i(c3.n_2(scope, scope.layoutDirection), wrapper, constraints).width
    }

    @JvmStatic
    fun maxIntrinsicHeight(modifier: c3.u_2, scope: c3.m_2, measurable: c3.l_2, width: Int): Int {
        val wrapper = c3.k0_2(measurable, 1, 2)
        val constraints = y3.b_2.b(width, 0, 13)
        return modifier.i(c3.n_2(scope, scope.layoutDirection), wrapper, constraints).height
    }

    @JvmStatic
    fun maxIntrinsicWidth(modifier: c3.u_2, scope: c3.m_2, measurable: c3.l_2, height: Int): Int {
        val wrapper = c3.k0_2(measurable, 1, 1)
        val constraints = y3.b_2.b(0, height, 7)
        return modifier.i(c3.n_2(scope, scope.layoutDirection), wrapper, constraints).width
    }

    @JvmStatic
    fun generateUuid(message: String): String = UUID.randomUUID().toString()

    @JvmStatic
    fun concatStrings(builder: StringBuilder, first: String, second: String): String {
        // Appends to the caller's builder, so earlier contents stay in front: a builder holding
        // "x" with "a" and "b" yields "xab".
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun wrapInList(name: String, type: d9.x_2): List<d9.o_2> = a8.a_2.X(d9.o_2(name, type))

    @JvmStatic
    fun argumentsOf(name: String, type: d9.x_2): List<d9.o_2> = wrapInList(name, type)

    @JvmStatic
    fun buildLayoutNode(
        composer: z1.j_2,
        measurePolicy: c3.e0_2,
        setMeasurePolicy: e3.g_2.a_2.c,
        densityComposer: z1.j_2,
        density: y3.c_2,
        setDensity: e3.g_2.a_2.a,
        directionComposer: z1.j_2,
        layoutDirection: y3.l_2,
        setLayoutDirection: e3.g_2.a_2.b,
        configurationComposer: z1.j_2,
        viewConfiguration: q4_2,
        setViewConfiguration: e3.g_2.a_2.e,
        skippableComposer: z1.j_2,
    ): z1.r2_2<*> {
        // Each value goes through its own composer and setter before composer.c() runs; the result
        // wraps skippableComposer, not composer.
        androidx.activity.o_2.x(composer, measurePolicy, setMeasurePolicy)
        androidx.activity.o_2.x(densityComposer, density, setDensity)
        androidx.activity.o_2.x(directionComposer, layoutDirection, setLayoutDirection)
        androidx.activity.o_2.x(configurationComposer, viewConfiguration, setViewConfiguration)
        composer.c()
        return z1.r2_2<Any?>(skippableComposer)
    }

    @JvmStatic
    fun throwIfNull(value: Int, name: String) {
        // Zero is the only value that throws, and the message names the parameter.
        if (value == 0) throw NullPointerException(b5.j_2.e(name, " must not be null"))
    }

    /**
     * Only 1 and 2 have labels and anything else throws, while toHandledConstant returns the text
     * "null" instead.
     */
    @JvmStatic
    fun toHandledLabel(value: Int): String = when (value) {
        1 -> "handled"
        2 -> "unhandled"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun toHandledConstant(value: Int): String = when (value) {
        1 -> "HANDLED"
        2 -> "UNHANDLED"
        else -> "null"
    }
}
