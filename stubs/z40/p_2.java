// Stand-in: minified name of kotlin.text.StringsKt (M0 trim, C0 split, g0 contains), handed on to it.
package z40;

public final class p_2 {
    private p_2() {
    }

    /** trim(CharSequence): the text without leading and trailing whitespace. */
    public static CharSequence M0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** split(text, delimiters): the parts between the delimiters. */
    public static java.util.List<String> C0(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** contains(text, other, ignoreCase). */
    public static boolean g0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
