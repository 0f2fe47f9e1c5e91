// Stand-in: minified name of Firebase Performance's module factory providesFirebaseInstallations (perf not served):
// the module's (app.inject2.AppModule) FirebaseInstallationsApi.
package cm;

import app.inject2.AppModule;

public final class d_2 implements v10.a_2<tl.e_2> {
    private final AppModule module;

    public d_2(AppModule module) {
        this.module = module;
    }

    @Override
    public tl.e_2 get() {
        return module.repository;
    }
}
