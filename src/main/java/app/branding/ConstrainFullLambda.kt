/*
 * Makes four calls: b50.g_2.n for scope.e and scope.g with refs.c, and ag.j_2.n for scope.d and
 * scope.f with scope.c's b and d.
 */
package app.branding

internal class ConstrainFullLambda(
    private val refs: c4.g_2
) : Function1<c4.f_2, Unit> {

    override fun invoke(scope: c4.f_2) {
        b50.g_2.n(scope.e, refs.c)
        val anchors = scope.c
        ag.j_2.n(scope.d, anchors.b)
        ag.j_2.n(scope.f, anchors.d)
        b50.g_2.n(scope.g, refs.c)
    }
}
