package text

/**
 * CIE XYZ to the LMS cone responses of Oklab (Björn Ottosson's M1), row by row.
 */
val forwardMatrix = floatArrayOf(
	0.8189330101f, 0.3618667424f, -0.1288597137f,
	0.0329845436f, 0.9293118715f, 0.0361456387f,
	0.0482003018f, 0.2643662691f, 0.6338517070f,
)

/**
 * The inverse of [forwardMatrix], LMS back to CIE XYZ.
 */
val inverseMatrix = floatArrayOf(
	1.2270138511f, -0.5577999807f, 0.2812561490f,
	-0.0405801784f, 1.1122568696f, -0.0716766787f,
	-0.0763812845f, -0.4214819784f, 1.5861632204f,
)

/**
 * Component [row] of [matrix] (3x3, row by row) applied to the vector (x, y, z).
 */
fun transformComponent(row: Int, x: Float, y: Float, z: Float, matrix: FloatArray): Float =
	matrix[row * 3] * x + matrix[row * 3 + 1] * y + matrix[row * 3 + 2] * z
