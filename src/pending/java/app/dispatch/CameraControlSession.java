/*
 * Tracks one pending request-options update for a camera and ties it to the capture that confirms
 * it. updateCompleter swaps in a new completer, dispatches the update at once when active or
 * leaves pendingUpdate set, and cancels the replaced completer. getCaptureRequestOptions tags the
 * options with the current completer's hash code so CaptureResultListener can match a finished
 * capture.
 */
package app.dispatch;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.n_2;

import app.runtime.DispatchRunnable;

import app.camera3.p_2;

import java.util.concurrent.Executor;

import app.executor.g_2;

public final class CameraControlSession {
    public b4.b_2.a_2<Void> completer;
    public final p_2 camera;
    public final Executor executor;
    public boolean pendingUpdate = false;
    public boolean active = false;
    public final Object lock = new Object();
    public h0.a_2.a_3 builder = new h0.a_2.a_3();
    public final CaptureResultListener captureListener = new CaptureResultListener(this);

    public CameraControlSession(p_2 camera, g_2 executor) {
        this.camera = camera;
        this.executor = executor;
    }

    public final h0.a_2 getCaptureRequestOptions() {
        synchronized (this.lock) {
            // The tag is written only while a completer exists; otherwise the reused builder keeps
            // whatever tag it last held.
            if (this.completer != null) {
                this.builder.a.D(h0.a_2.F, Integer.valueOf(this.completer.hashCode()));
            }
            return new h0.a_2(n_2.z(this.builder.a));
        }
    }

    public final void updateCompleter(b4.b_2.a_2<Void> newCompleter) {
        // pendingUpdate stays set when inactive, so TaskRunnable dispatches the update on
        // activation.
        this.pendingUpdate = true;
        b4.b_2.a_2<Void> previous = this.completer;
        if (previous == null) {
            previous = null;
        }
        this.completer = newCompleter;
        if (this.active) {
            p_2 camera = this.camera;
            camera.c.execute(new DispatchRunnable(2, camera));
            this.pendingUpdate = false;
        }
        // The replaced completer is failed after the swap so its waiter sees cancellation.
        if (previous != null) {
            previous.b(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
