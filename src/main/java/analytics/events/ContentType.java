/*
 * Base for content-type constants, each holding its fixed label in name.
 */
package analytics.events;

public abstract class ContentType {

    public final String name;

    public ContentType(String name) {
        super();
        this.name = name;
    }
}
