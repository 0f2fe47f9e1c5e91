/*
 * Division-type constant labelled "split", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class SplitDivision extends DivisionType {

    public static final SplitDivision INSTANCE = new SplitDivision();

    public SplitDivision() {
        super("split");
    }
}
