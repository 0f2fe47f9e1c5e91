/*
 * Disposes by unregistering the launcher it finds in an ActivityResultHolder when dispose is
 * called, not when it is constructed, so the holder may be filled later. A holder that is still
 * empty makes dispose throw IllegalStateException.
 */
package app.result;

import androidx.activity.result.ActivityResultLauncher;

import z1.DisposableHandle;

public final class LauncherDisposable implements DisposableHandle {
    public final ActivityResultHolder holder;

    public LauncherDisposable(ActivityResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public void dispose() {
        ActivityResultHolder holder = this.holder;
        ActivityResultLauncher launcher = holder.launcher;
        if (launcher != null) {
            launcher.unregister();
        } else {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
