// Stand-in: minified name of kotlin.text.StringsKt (b0 = replace, e0 = startsWith), handed on to it.
package z40;

public final class l_2 {
    private l_2() {
    }

    public static String b0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean e0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
