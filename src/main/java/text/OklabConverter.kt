package text

import h1.o_2
import kotlin.math.pow
import p2.x_2
import q2.f_2

/** Converts a color to its alpha and the cube roots of its matrix-transformed components. */
object OklabConverter : (x_2) -> o_2 {
	override fun invoke(packed: x_2): o_2 {
		val color = packed.a
		val colorSpace = x_2.a(color, f_2.q)
		val r = x_2.h(colorSpace)
		val g = x_2.g(colorSpace)
		val b = x_2.e(colorSpace)

		// Alpha passes through unchanged as the first value.
		return o_2(
			x_2.d(color),
			transformComponent(0, r, g, b, forwardMatrix).pow(0.33333334f),
			transformComponent(1, r, g, b, forwardMatrix).pow(0.33333334f),
			transformComponent(2, r, g, b, forwardMatrix).pow(0.33333334f),
		)
	}
}
