package callbacks;

import android.os.IBinder;

/**
 * The binder through which the split-install service reports back to the caller.
 */
public interface InstallCallback extends IBinder {
}
