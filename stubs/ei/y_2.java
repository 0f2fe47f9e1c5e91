// Stand-in: minified name of kotlin.ResultKt (C = throwOnFailure), handed on to it.
package ei;

public final class y_2 {
    private y_2() {
    }

    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
