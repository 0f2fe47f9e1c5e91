/*
 * Static holder for one ExecutorHandle; volatile makes a published value visible across threads.
 */
package app.executor;

public final class SharedInstanceHolder {
    public static volatile ExecutorHandle sharedInstance;

    public SharedInstanceHolder() {
    }
}
