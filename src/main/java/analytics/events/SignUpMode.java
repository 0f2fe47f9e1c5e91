/*
 * Auth-mode constant labelled "signup", with a prebuilt static INSTANCE.
 */
package analytics.events;

public final class SignUpMode extends AuthMode {

    public static final SignUpMode INSTANCE = new SignUpMode();

    public SignUpMode() {
        super("signup");
    }
}
