// Stand-in: minified R8 outline of StringBuilder.append(int).append(String).toString() (data class toString tails).
package androidx.appcompat.widget;

public final class k1_2 {
    private k1_2() {
    }

    public static String d(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
