// Stand-in: minified R8 outline of StringBuilder.append(float).append(char).toString() (data class toString tails).
package android.support.v4.media.session;

public final class a_2 {
    private a_2() {
    }

    public static String d(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
