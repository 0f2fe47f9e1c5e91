// Stand-in: minified name of kotlin.text.StringsKt (O0 = first), handed on to it.
package z40;

public final class q_2 {
    private q_2() {
    }

    public static char O0(CharSequence text) {
        return kotlin.text.StringsKt.first(text);
    }
}
