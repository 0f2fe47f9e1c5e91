/*
 * Base for division-type constants; subclasses supply the label stored in name.
 */
package analytics.events;

public abstract class DivisionType {

    public final String name;

    public DivisionType(String name) {
        super();
        this.name = name;
    }
}
