/*
 * A shared function object that returns the constant 1 on every call.
 */
package app.ui.mapping

class OneProvider : () -> Int {
    companion object {
        val instance = OneProvider()
    }

    override fun invoke(): Int = 1
}
