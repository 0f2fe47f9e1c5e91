// Stand-in: minified name of kotlin.text.StringsKt (trim), handed on to it.
package z40;

public final class p_2 {
    private p_2() {
    }

    /** trim(CharSequence): the text without leading and trailing whitespace. */
    public static CharSequence M0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
