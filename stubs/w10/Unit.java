// Stand-in: minified name of kotlin.Unit (final there): the name holds the real kotlin.Unit.INSTANCE.
package w10;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = INSTANCE;

    private Unit() {
    }

}
