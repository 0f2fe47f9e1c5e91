/*
 * Adapts a plain callback to Function0<Unit>; invoking it just runs the callback.
 */
package app.branding

internal class InvokeCallbackLambda(
    private val callback: () -> Unit,
) : Function0<Unit> {
    override fun invoke() = callback()
}
