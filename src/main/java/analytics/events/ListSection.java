/*
 * Base for list-section constants; subclasses store their fixed label in name.
 */
package analytics.events;

public abstract class ListSection {

    public final String name;

    public ListSection(String name) {
        super();
        this.name = name;
    }
}
