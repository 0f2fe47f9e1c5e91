/*
 * Turns a cube-root triple plus alpha back into a color in the given color space by cubing each
 * component and applying the inverse matrix.
 */
package text

import h1.o_2
import kotlin.math.pow
import p2.x_2
import q2.c_2
import q2.f_2

class ColorConverter(val colorSpace: c_2) : (o_2) -> x_2 {
	override fun invoke(
		packed: o_2,
	): x_2 {
		// Cube the components
		val c1 = packed.b.pow(3f)
		val c2 = packed.c.pow(3f)
		val c3 = packed.d.pow(3f)

		// Transform back with the inverse matrix
		val red = transformComponent(0, c1, c2, c3, inverseMatrix)
		val green = transformComponent(1, c1, c2, c3, inverseMatrix)
		val blue = transformComponent(2, c1, c2, c3, inverseMatrix)

		// Alpha is clamped to 0..1 and each channel to -2..2 before the color is built.
		val alpha = packed.a.coerceIn(0f, 1f)
		return x_2(x_2.a(ak.f_2.a(red.coerceIn(-2f, 2f), green.coerceIn(-2f, 2f), blue.coerceIn(-2f, 2f), alpha, f_2.q), colorSpace))
	}
}
