// Stand-in: renamed R8 outline of StringBuilder.append(String).append(char).toString().
package layout;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static String appendAndToString(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
