/*
 * Division-type constant labelled "each", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class EachDivision extends DivisionType {

    public EachDivision() {
        super("each");
    }

    public static final EachDivision INSTANCE = new EachDivision();
}
