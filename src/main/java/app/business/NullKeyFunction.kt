/*
 * A single shared function that ignores its argument and returns null.
 */
package app.business

import j20.Function1

internal object NullKeyFunction : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
