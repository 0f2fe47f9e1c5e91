// Stand-in: renamed R8 outline of StringBuilder.append(Object).append(char).toString().
package app.text;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String closeWith(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
