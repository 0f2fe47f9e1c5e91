/*
 * Dependency factory that builds a new b_2 each time get() is called. It pulls one fresh value
 * from each of seven injected providers and passes them to the b_2 constructor in a fixed order.
 * Nothing is cached, so the lifetime of each dependency is whatever its provider returns.
 */
package analytics3;

import app.inject2.f_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.onboarding.viewmodels.u_2;

import om.g_2;

import tl.e_2;

import analytics3.b_2;

public final class AnalyticsTrackerFactory implements d10.b_2 {
    public final v10.a_2<kk.c_2> firebaseAppProvider;
    public final v10.a_2<bm.a_2> traceProvider;
    public final v10.a_2<sl.b_2<g_2>> optionsProvider;
    public final v10.a_2<e_2> configResolverProvider;
    public final v10.a_2<SessionManager> sessionManagerProvider;
    public final v10.a_2<RemoteConfigManager> remoteConfigManagerProvider;
    public final v10.a_2<sl.b_2<fe.g_2>> sessionLoggerProvider;

    /**
     * The parameter order differs from both the field order and the order b_2 takes. Callers pass
     * arguments by position, so reordering parameters silently swaps providers of compatible
     * types.
     */
    public AnalyticsTrackerFactory(cm.c_2 firebaseAppProvider, cm.e_2 optionsProvider, cm.d_2 configResolverProvider, u_2 sessionLoggerProvider, f_2 remoteConfigManagerProvider, cm.b_2 traceProvider, br.c_2 sessionManagerProvider) {
        this.firebaseAppProvider = firebaseAppProvider;
        this.optionsProvider = optionsProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionLoggerProvider = sessionLoggerProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.traceProvider = traceProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        kk.c_2 firebaseApp = this.firebaseAppProvider.get();
        sl.b_2<g_2> options = this.optionsProvider.get();
        e_2 configResolver = (e_2) this.configResolverProvider.get();
        sl.b_2<fe.g_2> sessionLogger = this.sessionLoggerProvider.get();
        RemoteConfigManager remoteConfigManager = this.remoteConfigManagerProvider.get();
        bm.a_2 traceConfig = this.traceProvider.get();
        // Arguments go in b_2's order: app, options, config resolver, session logger, remote
        // config, trace, session manager.
        return new b_2(firebaseApp, options, configResolver, sessionLogger, remoteConfigManager, traceConfig, (SessionManager) this.sessionManagerProvider.get());
    }
}
