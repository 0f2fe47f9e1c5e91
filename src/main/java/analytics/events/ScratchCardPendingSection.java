/*
 * List-section constant labelled "scratchCardPending"; the static INSTANCE offers a prebuilt
 * object for reuse.
 */
package analytics.events;

public final class ScratchCardPendingSection extends ListSection {
    public ScratchCardPendingSection() {
        super("scratchCardPending");
    }

    public static final ScratchCardPendingSection INSTANCE = new ScratchCardPendingSection();
}
