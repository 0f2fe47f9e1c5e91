/*
 * Runnable that carries a kind, a target and a flag and picks its work by kind. For kind 0 it
 * applies the flag as a CameraControlSession's active state, dispatching a deferred options update
 * on activation and cancelling the pending completer on deactivation. Other kinds refresh a
 * Firebase Installations entry, calling the network when forced or approved, then notify listeners
 * and report the new entry or an error.
 */
package app.dispatch;

import androidx.camera.core.CameraControl;

import app.runtime.DispatchRunnable;

import com.google.firebase.installations.FirebaseInstallationsException;

import app.camera3.p_2;

import java.io.IOException;
import java.util.HashSet;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public TaskRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    // kind 0 switches a camera control session on or off; any other kind refreshes an installation entry
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraControlSession cameraControlSession = (CameraControlSession) this.target;
                // Nothing happens when the state is unchanged, so repeating the same flag does not
                // redispatch.
                if (cameraControlSession.active != this.flag) {
                    cameraControlSession.active = this.flag;
                    if (cameraControlSession.active) {
                        // Only an update left pending while inactive is dispatched, and the flag
                        // is cleared after queuing so it is sent once.
                        if (cameraControlSession.pendingUpdate) {
                            p_2 camera = cameraControlSession.camera;
                            camera.c.execute(new DispatchRunnable(2, camera));
                            cameraControlSession.pendingUpdate = false;
                            return;
                        }
                        return;
                    }
                    // Deactivation fails the outstanding completer and drops it, so a later
                    // capture cannot complete it.
                    b4.b_2.a_2<Void> completer = cameraControlSession.completer;
                    if (completer != null) {
                        completer.b(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                        cameraControlSession.completer = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                tl.d_2 installations = (tl.d_2) this.target;
                boolean force = this.flag;
                Object lock = tl.d_2.m;
                vl.a_2 persistedFid = installations.f();
                vl.a_2 networkFid = null;
                try {
                    // Entries whose status is neither 5 nor 3 go through e and are skipped unless
                    // forced or d.a accepts the persisted entry; status 5 or 3 goes through j.
                    if (persistedFid.f() != 5 && persistedFid.f() != 3) {
                        if (!force && !installations.d.a(persistedFid)) {
                            return;
                        }
                        networkFid = installations.e(persistedFid);
                    } else {
                        networkFid = installations.j(persistedFid);
                    }
                } catch (FirebaseInstallationsException e) {
                    installations.k(e);
                    return;
                }
                installations.g(networkFid);
                synchronized (installations) {
                    // Listeners fire only when some are registered and b differs between the
                    // persisted and network entries.
                    if (installations.k.size() != 0 && !persistedFid.b.equals(networkFid.b)) {
                        for (ul.a_2 listener : (HashSet<ul.a_2>) installations.k) {
                            listener.a();
                        }
                    }
                }
                // Status 4 also passes b to m before the outcome is reported.
                if (networkFid.f() == 4) {
                    installations.m(networkFid.b);
                }
                // Exactly one outcome is reported: status 5 gives a
                // FirebaseInstallationsException, c of 2 or 1 an IOException, anything else goes
                // to l.
                if (networkFid.f() == 5) {
                    installations.k(new FirebaseInstallationsException());
                } else if (networkFid.c == 2 || networkFid.c == 1) {
                    installations.k(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installations.l(networkFid);
                }
                return;
        }
    }
}
