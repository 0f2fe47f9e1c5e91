/*
 * Keeps one static Logger, created when the class is first loaded, for shared use.
 */
package app.splitinstall;

public final class VerificationLoggerHolder {
    public static final Logger logger = new Logger("PhoneskyVerificationUtils");
}
