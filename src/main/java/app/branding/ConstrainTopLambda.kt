/*
 * Calls ag.j_2.n with scope.d and refs.b, then b50.g_2.n with scope.e and refs.c.
 */
package app.branding

internal class ConstrainTopLambda(private val refs: c4.g_2) : Function1<c4.f_2, Unit> {

    override fun invoke(scope: c4.f_2) {
        ag.j_2.n(scope.d, refs.b)
        b50.g_2.n(scope.e, refs.c)
    }
}
