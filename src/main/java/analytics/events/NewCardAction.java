/*
 * Card-action constant labelled "new", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class NewCardAction extends CardAction {

    public NewCardAction() {
        super("new");
    }

    public static final NewCardAction INSTANCE = new NewCardAction();
}
