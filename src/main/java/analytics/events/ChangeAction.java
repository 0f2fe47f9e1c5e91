/*
 * Auth-action constant labelled "change", exposed through the static INSTANCE.
 */
package analytics.events;

public final class ChangeAction extends AuthAction {

    public ChangeAction() {
        super("change");
    }

    public static final ChangeAction INSTANCE = new ChangeAction();
}
