/*
 * Base for auth-mode constants whose label lives in the immutable public name field.
 */
package analytics.events;

public abstract class AuthMode {

    public final String name;

    public AuthMode(String name) {
        super();
        this.name = name;
    }
}
