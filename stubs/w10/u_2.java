// Stand-in: minified name of kotlin.Unit (final there): the name holds the real kotlin.Unit.INSTANCE.
package w10;

public final class u_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private u_2() {
    }

}
