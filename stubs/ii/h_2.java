// Stand-in: minified name of play-services-tasks' TaskCompletionSource (b = setResult), extends it.
package ii;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2<T> extends TaskCompletionSource<T> {
    public void b(T result) {
        setResult(result);
    }
}
