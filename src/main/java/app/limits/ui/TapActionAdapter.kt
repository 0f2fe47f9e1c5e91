/*
 * Wraps a callback in a function object whose invoke just calls onTap.
 */
package app.limits.ui

class TapActionAdapter(val onTap: () -> Unit) : () -> Unit {
    override fun invoke() {
        onTap()
    }
}
