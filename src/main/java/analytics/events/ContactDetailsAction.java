/*
 * Action-type constant labelled "contactDetails"; INSTANCE provides a prebuilt object for reuse.
 */
package analytics.events;

public final class ContactDetailsAction extends ActionType {

    public static final ContactDetailsAction INSTANCE = new ContactDetailsAction();

    public ContactDetailsAction() {
        super("contactDetails");
    }
}
