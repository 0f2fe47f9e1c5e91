// Stand-in: renamed R8 outline of a data class's toString tail: append(value).append(end).toString().
package text;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
