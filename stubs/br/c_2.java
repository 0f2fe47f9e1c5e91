// Stand-in: minified name of Firebase Performance's module factory providesSessionManager (perf not served): the
// SessionManager stand-in's instance.
package br;

import com.google.firebase.perf.session.SessionManager;

public final class c_2 implements v10.a_2<SessionManager> {
    @Override
    public SessionManager get() {
        return SessionManager.getInstance();
    }
}
