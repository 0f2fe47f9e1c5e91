/*
 * Holds a lifecycle owner, the observer registered for a player, the player itself and a value
 * source whose value is used as a TaggedLogger. Nothing happens until dispose() is called, which
 * does the teardown in one fixed sequence.
 */
package app.invite.ui2;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v;
import com.google.android.exoplayer2.j_2;
import logging.TaggedLogger;
import playback.PlayerLifecycleObserver;
import w10.f_2;

public final class PlayerLifecycleDisposable implements z1.v0_2 {
    public final v lifecycleOwner;
    public final j_2 player;
    public final f_2 stateFlow;
    public final t_2 lifecycleObserver;

    public PlayerLifecycleDisposable(v lifecycleOwner,
                                     PlayerLifecycleObserver observer, j_2 player, f_2 logger) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = observer;
        this.player = player;
        this.stateFlow = logger;
    }

    /**
     * Calls c on the owner's lifecycle with the stored observer first, then logs a debug message,
     * and calls release on the player last of all.
     */
    @Override // z1.v0_2
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().c(this.lifecycleObserver);
        ((TaggedLogger) this.stateFlow.getValue()).debug(null, ReleaseBuildName.INSTANCE);
        this.player.release();
    }
}
