/*
 * When invoked, calls b50.g_2.n with the scope's e and the captured refs.e.
 */
package app.branding

internal class ConstrainBottomLambda(
    private val refs: c4.g_2,
) : Function1<c4.f_2, Unit> {
    override fun invoke(scope: c4.f_2) {
        b50.g_2.n(scope.e, refs.e)
    }
}
