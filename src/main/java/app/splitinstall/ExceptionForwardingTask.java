/*
 * Runs a subclass's execute and, when it throws an Exception, hands it to the TaskSource given at
 * construction. With the no-argument constructor, that exception is dropped; Errors are not
 * caught.
 */
package app.splitinstall;

import tasks.TaskSource;

public abstract class ExceptionForwardingTask implements Runnable {
    public final TaskSource listener;

    public ExceptionForwardingTask() {
        listener = null;
    }

    public ExceptionForwardingTask(TaskSource source) {
        this.listener = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskSource source = listener;
            if (source != null) {
                source.setException(e);
            }
        }
    }
}
