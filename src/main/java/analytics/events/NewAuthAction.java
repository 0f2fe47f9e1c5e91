/*
 * Auth-action constant labelled "new", like NewCardAction, so name alone does not identify the
 * type.
 */
package analytics.events;

public final class NewAuthAction extends AuthAction {

    public static final NewAuthAction INSTANCE = new NewAuthAction();

    public NewAuthAction() {
        super("new");
    }
}
