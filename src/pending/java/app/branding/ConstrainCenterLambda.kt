/*
 * Calls b50.g_2.n with scope.e, refs.c and the extra argument 128.
 */
package app.branding

internal class ConstrainCenterLambda(
    private val refs: c4.g_2
) : Function1<c4.f_2, Unit> {

    override fun invoke(scope: c4.f_2) {
        b50.g_2.n(scope.e, refs.c, 128)
    }
}
