package animation

/** Returns the negated share of the given width, used as a horizontal slide-out offset. */
internal class NegateDivide(
    private val divisor: Int
) : (Int) -> Int {
    /**
     * Kotlin integer division truncates toward zero: width 1085 with divisor 10 gives -108. A
     * divisor of 0 throws ArithmeticException.
     */
    override fun invoke(fullWidth: Int): Int {
        return -fullWidth / divisor
    }
}
