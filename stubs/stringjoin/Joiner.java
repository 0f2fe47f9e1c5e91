// Stand-in: renamed R8 outline of String concatenation a + b.
package stringjoin;

public final class Joiner {
    private Joiner() {
    }

    public static String join(String a, String b) {
        return a + b;
    }
}
