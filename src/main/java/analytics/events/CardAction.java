/*
 * Base for card-action constants; each subclass passes its label to name.
 */
package analytics.events;

public abstract class CardAction {

    public final String name;

    public CardAction(String name) {
        super();
        this.name = name;
    }
}
