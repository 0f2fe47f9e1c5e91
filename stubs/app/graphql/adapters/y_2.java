// Stand-in: minified Kotlin stdlib outline class; C is kotlin.ResultKt.throwOnFailure, handed on to it.
package app.graphql.adapters;

public final class y_2 {
    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
