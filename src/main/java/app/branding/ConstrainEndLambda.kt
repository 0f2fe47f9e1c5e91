/*
 * Stateless singleton that calls b50.g_2.n with scope.e and the scope's own c.c.
 */
package app.branding

internal object ConstrainEndLambda : Function1<c4.f_2, Unit> {
    override fun invoke(scope: c4.f_2) {
        val anchor = scope.c.c
        b50.g_2.n(scope.e, anchor)
    }
}
