/*
 * Cancels a timeout at most once: atomically clearing owner.pending lets only the first caller
 * remove the owner's callbacks from the view.
 */
package app.executor;

import b4.TimeoutTask;

public final class CancelTimeoutRunnable implements Runnable {
    public final TimeoutTask task;

    public CancelTimeoutRunnable(TimeoutTask task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.task.owner.pending.getAndSet(null) != null) {
            this.task.view.removeCallbacks(this.task.owner);
        }
    }
}
