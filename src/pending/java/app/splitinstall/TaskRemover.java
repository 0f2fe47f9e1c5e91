/*
 * When a task completes, removes the TaskSource given at construction from the manager's
 * pendingTasks, holding the manager's lock.
 */
package app.splitinstall;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;

public final class TaskRemover implements CompletionListener {
    public final SplitInstallManager manager;
    public final TaskSource listener;

    public TaskRemover(SplitInstallManager splitInstallManager, TaskSource source) {
        this.manager = splitInstallManager;
        this.listener = source;
    }

    @Override
    public final void onComplete(PendingTask task) {
        SplitInstallManager splitInstallManager = this.manager;
        TaskSource source = this.listener;
        synchronized (splitInstallManager.lock) {
            // The task argument is ignored; the source fixed at construction decides which entry
            // is removed.
            splitInstallManager.pendingTasks.remove(source);
        }
    }
}
