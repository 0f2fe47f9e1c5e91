// Stand-in: minified name of Play feature-delivery's LocalTestingConfig (splitinstall.testing.zzv: the default split
// install error code and the per-module error codes); extends it, a = the library's default config.
package ek;

import com.google.android.play.core.splitinstall.testing.zzv;
import java.util.Map;

public final class l_2 extends zzv {
    public static final l_2 a = new l_2(zzv.zza.zza(), zzv.zza.zzb());

    private final Integer defaultErrorCode;
    private final Map<String, Integer> errorCodes;

    l_2(Integer defaultErrorCode, Map<String, Integer> errorCodes) {
        this.defaultErrorCode = defaultErrorCode;
        this.errorCodes = errorCodes;
    }

    @Override
    public Integer zza() {
        return defaultErrorCode;
    }

    @Override
    public Map zzb() {
        return errorCodes;
    }
}
