/*
 * Base for auth-action constants; subclasses pass their fixed label into the final name.
 */
package analytics.events;

public abstract class AuthAction {

    public final String name;

    public AuthAction(String name) {
        super();
        this.name = name;
    }
}
