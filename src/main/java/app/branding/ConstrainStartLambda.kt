/*
 * Stateless singleton whose body matches ConstrainEndLambda: it calls b50.g_2.n on scope.e and
 * scope.c.c.
 */
package app.branding

internal object ConstrainStartLambda : Function1<c4.f_2, Unit> {
    override fun invoke(scope: c4.f_2) {
        val anchor = scope.c.c
        b50.g_2.n(scope.e, anchor)
    }
}
