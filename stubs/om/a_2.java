// Stand-in: minified lambda of Firebase Remote Config's setConfigSettingsAsync (applies the settings), not served.
package om;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final FirebaseRemoteConfig remoteConfig;
    private final d_2 settings;

    public a_2(FirebaseRemoteConfig remoteConfig, d_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setSettings(settings);
        return null;
    }
}
