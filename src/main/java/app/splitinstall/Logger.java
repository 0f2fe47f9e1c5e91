package app.splitinstall;

/**
 * A log tag holder for the split-install code.
 */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
