/*
 * Mutable slot for a launcher, filled after construction and read by LauncherDisposable.
 */
package app.result;

import androidx.activity.result.ActivityResultLauncher;

public final class ActivityResultHolder<I> {
    public ActivityResultLauncher<I> launcher;
}
