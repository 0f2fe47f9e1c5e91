// Stand-in: minified R8 outline of StringBuilder.append(int).append(char).toString() (data class toString tails).
package androidx.lifecycle;

public final class w0_2 {
    private w0_2() {
    }

    public static String c(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
