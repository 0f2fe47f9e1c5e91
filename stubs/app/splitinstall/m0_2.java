// Stand-in: minified name of Play feature-delivery's logger (splitinstall.internal.zzu; d = its zze level), handed on to it.
package app.splitinstall;

import com.google.android.play.core.splitinstall.internal.zzu;

public final class m0_2 {
    private final zzu logger;

    public m0_2(String tag) {
        this.logger = new zzu(tag);
    }

    public int d(String format, Object... args) {
        return logger.zze(format, args);
    }
}
