// Stand-in: R8's outlined string concatenation (a synthetic helper R8 writes for `a + b`), handed on to String.concat.
package util;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String concat(String first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
