// Stand-in: minified name of kotlin.Unit (final there, so a singleton that prints as it).
package w10;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
