// Stand-in: renamed R8 outline of new StringBuilder(String).
package builders;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
