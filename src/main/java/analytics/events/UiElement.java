/*
 * Base for UI-element constants; each subclass passes its label into name.
 */
package analytics.events;

public abstract class UiElement {

    public final String name;

    public UiElement(String name) {
        super();
        this.name = name;
    }
}
