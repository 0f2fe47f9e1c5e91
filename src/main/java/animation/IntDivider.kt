/*
 * Divides an integer by a fixed divisor, truncating toward zero.
 */
package animation

internal class IntDivider(private val divisor: Int) : (Int) -> Int {
    override fun invoke(value: Int): Int = value / divisor
}
