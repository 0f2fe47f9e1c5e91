// Stand-in: minified name of Firebase Performance's module factory providesRemoteConfigManager (perf not served):
// the RemoteConfigManager stand-in's instance.
package app.inject2;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class f_2 implements v10.a_2<RemoteConfigManager> {
    @Override
    public RemoteConfigManager get() {
        return RemoteConfigManager.getInstance();
    }
}
