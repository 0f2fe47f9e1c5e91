/*
 * Auth-action constant labelled "login", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class LoginAction extends AuthAction {

    public LoginAction() {
        super("login");
    }

    public static final LoginAction INSTANCE = new LoginAction();
}
