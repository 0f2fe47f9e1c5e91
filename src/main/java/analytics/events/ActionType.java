/*
 * Base for action-name constants: each subclass fixes one string in name.
 */
package analytics.events;

public abstract class ActionType {

    public final String name;

    public ActionType(String name) {
        super();
        this.name = name;
    }
}
