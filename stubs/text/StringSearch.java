// Stand-in: renamed kotlin.text.StringsKt.contains(CharSequence, CharSequence, ignoreCase), handed on to it.
package text;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
