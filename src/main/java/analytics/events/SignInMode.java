/*
 * Auth-mode constant labelled "signin", exposed through the static INSTANCE.
 */
package analytics.events;

public final class SignInMode extends AuthMode {

    public static final SignInMode INSTANCE = new SignInMode();

    public SignInMode() {
        super("signin");
    }
}
