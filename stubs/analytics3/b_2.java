// Stand-in: minified name of Firebase Performance's FirebasePerformance (firebase-perf is not served): g = its static
// logger; the constructor takes what the SDK's own does (app, remote config, installations, transport, remote config
// manager, config resolver, session manager) and keeps them; a = the entry-point stand-in
// com.google.firebase.perf.FirebasePerformance.
package analytics3;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class b_2 {
    public static final em.a_2 g = em.a_2.INSTANCE;

    public final FirebasePerformance a = FirebasePerformance.getInstance();
    public final kk.c_2 app;
    public final sl.b_2<om.g_2> remoteConfig;
    public final tl.e_2 installations;
    public final sl.b_2<fe.g_2> transport;
    public final RemoteConfigManager remoteConfigManager;
    public final bm.a_2 configResolver;
    public final SessionManager sessionManager;

    public b_2(kk.c_2 app, sl.b_2<om.g_2> remoteConfig, tl.e_2 installations, sl.b_2<fe.g_2> transport,
            RemoteConfigManager remoteConfigManager, bm.a_2 configResolver, SessionManager sessionManager) {
        this.app = app;
        this.remoteConfig = remoteConfig;
        this.installations = installations;
        this.transport = transport;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
