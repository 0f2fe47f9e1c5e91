/*
 * Pairs an IProov.c_2 listener with a SessionLogger. The one-argument constructor creates a new
 * SessionLogger, so that path never leaves logger null.
 */
package app.liveness3;

import com.iproov.sdk.IProov;

public final class SessionConfig {
    public final IProov.c_2 listener;
    public final SessionLogger logger;

    public SessionConfig(IProov.c_2 listener, SessionLogger logger) {
        this.listener = listener;
        this.logger = logger;
    }

    public SessionConfig(IProov.c_2 listener) {
        this.listener = listener;
        this.logger = new SessionLogger();
    }
}
