/*
 * Base for contact-group constants; the label passed up becomes name, unchanged.
 */
package analytics.events;

public abstract class ContactGroup {

    public final String name;

    public ContactGroup(String name) {
        super();
        this.name = name;
    }
}
