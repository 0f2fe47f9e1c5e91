// Stand-in: renamed R8 outline that starts a StringBuilder with text, int, text, int, text (data class toString heads).
package strings;

public final class Concat {
    private Concat() {
    }

    public static StringBuilder start(String a, int b, String c, int d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }
}
