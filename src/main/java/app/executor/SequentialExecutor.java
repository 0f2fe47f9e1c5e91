/*
 * Runs submitted tasks one at a time, in FIFO order, on top of any delegate Executor. Callers add
 * to a shared deque guarded by its own monitor. Only a submission made while no drain is queued or
 * running hands the single DrainTask to the delegate, and that task then polls until the deque is
 * empty. runState and runCount are changed under the deque lock and tell execute whether a drain
 * is already scheduled or running.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.util3.Logger;

public final class SequentialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final DrainTask workerRunnable = new DrainTask();

    // 1 idle, 2 queuing, 3 queued, 4 running
    public int runState = 1;
    /**
     * Incremented each time a drain starts, so execute can tell whether a drain began while it was
     * submitting.
     */
    public long runCount = 0L;

    public SequentialExecutor(Executor delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public void execute(Runnable task) {
        Objects.requireNonNull(task);
        long oldRunCount;
        Runnable Adder = new WrappedRunnable(task);
        synchronized (this.queue) {
            int reason = this.runState;
            // States 3 and 4 mean a drain is already queued or running and will poll this task, so
            // no new submission to the delegate is needed.
            if (reason == 4 || reason == 3) {
                this.queue.add(task);
                return;
            }
            oldRunCount = this.runCount;
            this.queue.add(Adder);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error t) {
            synchronized (this.queue) {
                int i = this.runState;
                // Removal is tried only while no drain has claimed the queue, and removed being
                // true means the task never ran. A RejectedExecutionException is swallowed only
                // when the task was not removed, which means a drain already took it; any other
                // failure is rethrown.
                boolean removed = (i == 1 || i == 2) && this.queue.removeLastOccurrence(Adder);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
                return;
            }
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Example: runCount 5 is saved, then the worker starts and bumps it to 6, so this
            // check leaves state 4 alone instead of marking it as queued.
            if (this.runCount == oldRunCount && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    public final class DrainTask implements Runnable {
        @Override
        public void run() {
            try {
                drainQueue();
            } catch (Error th) {
                synchronized (SequentialExecutor.this.queue) {
                    SequentialExecutor.this.runState = 1;
                }
                throw th;
            }
        }

        public void drainQueue() {
            Runnable Adder;
            boolean ref = false;
            boolean z = false;
            try {
                while (true) {
                    synchronized (SequentialExecutor.this.queue) {
                        if (!ref) {
                            if (SequentialExecutor.this.runState == 4) {
                                return;
                            }
                            SequentialExecutor.this.runCount++;
                            SequentialExecutor.this.runState = 4;
                            ref = true;
                        }
                        Adder = (Runnable) SequentialExecutor.this.queue.poll();
                        if (Adder == null) {
                            SequentialExecutor.this.runState = 1;
                            return;
                        }
                    }
                    // Clears the thread's interrupt flag before each task and remembers it, so the
                    // finally block can restore it once draining ends.
                    z |= Thread.interrupted();
                    try {
                        Adder.run();
                    } catch (RuntimeException e) {
                        Logger.logError("SequentialExecutor", "Exception while executing runnable " + Adder, e);
                    }
                }
            } finally {
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
