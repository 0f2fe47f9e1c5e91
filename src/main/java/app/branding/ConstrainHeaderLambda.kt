/*
 * Calls b50.g_2.n with scope.e and refs.c, then ag.j_2.n with scope.f and refs.d.
 */
package app.branding

internal class ConstrainHeaderLambda(
    private val refs: c4.g_2,
) : Function1<c4.f_2, Unit> {
    override fun invoke(scope: c4.f_2) {
        b50.g_2.n(scope.e, refs.c)
        ag.j_2.n(scope.f, refs.d)
    }
}
