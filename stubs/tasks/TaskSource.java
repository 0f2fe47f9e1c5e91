// Stand-in: renamed com.google.android.gms.tasks.TaskCompletionSource (setException), handed on to it.
package tasks;

public class TaskSource<TResult> extends com.google.android.gms.tasks.TaskCompletionSource<TResult> {
}
