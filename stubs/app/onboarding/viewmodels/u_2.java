// Stand-in: minified name of Firebase Performance's module factory providesTransportFactoryProvider (perf not
// served): the module's (app.inject2.AppModule) TransportFactory provider.
package app.onboarding.viewmodels;

import app.inject2.AppModule;

public final class u_2 implements v10.a_2<sl.b_2<fe.g_2>> {
    private final AppModule module;

    public u_2(AppModule module) {
        this.module = module;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public sl.b_2<fe.g_2> get() {
        return (sl.b_2) module.loggerProvider;
    }
}
