/*
 * Base for input-mode constants; each subclass passes its label into name.
 */
package analytics.events;

public abstract class InputMode {

    public final String name;

    public InputMode(String name) {
        super();
        this.name = name;
    }
}
