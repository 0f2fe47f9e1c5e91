/*
 * Card-action constant labelled "scratchAll", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class ScratchAllAction extends CardAction {

    public ScratchAllAction() {
        super("scratchAll");
    }

    public static final ScratchAllAction INSTANCE = new ScratchAllAction();
}
