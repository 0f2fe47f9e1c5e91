// Stand-in: minified name of Google Pay's isReadyToPay callback binder (q = the answer: a status and the flag),
// handed on to Play services' TaskUtil, which completes the task or fails it with an ApiException.
package zh;

import android.os.Binder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

public class t_2 extends Binder {
    private final ii.h_2<Boolean> taskSource;

    public t_2(ii.h_2<Boolean> taskSource) {
        this.taskSource = taskSource;
    }

    public void q(Status status, boolean ready) {
        TaskUtil.setResultOrApiException(status, ready, taskSource);
    }
}
