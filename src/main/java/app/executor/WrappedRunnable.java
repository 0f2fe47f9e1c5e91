/*
 * Forwards run to the held task, giving SequentialExecutor a distinct object per submission that
 * it can remove.
 */
package app.executor;

public final class WrappedRunnable implements Runnable {
    public final Runnable task;

    public WrappedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.run();
    }
}
