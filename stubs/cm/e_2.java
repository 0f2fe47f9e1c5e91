// Stand-in: minified name of Firebase Performance's module factory providesRemoteConfigComponent (perf not served):
// the module's (app.inject2.AppModule) RemoteConfigComponent provider.
package cm;

import app.inject2.AppModule;

public final class e_2 implements v10.a_2<sl.b_2<om.g_2>> {
    private final AppModule module;

    public e_2(AppModule module) {
        this.module = module;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public sl.b_2<om.g_2> get() {
        return (sl.b_2) module.listenerProvider;
    }
}
