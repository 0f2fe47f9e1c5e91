// Stand-in: minified name of play-services-tasks' Tasks (c = call), handed on to it.
package ii;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class j_2 {
    private j_2() {
    }

    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
