/*
 * Callback holding two untyped values whose meaning depends on the entry point: invoke calls P on
 * its argument, while t treats them as a remote config fetch handler and a fetch time.
 */
package app.dispatch;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import ii.g_2;

import java.util.Date;

import rg.l_2;

public final class FetchCompletionListener implements l_2.a_2, ii.a_2 {
    public final Object onResult;
    public final Object dispatcher;

    public FetchCompletionListener(Object onResult, Object dispatcher) {
        this.onResult = onResult;
        this.dispatcher = dispatcher;
    }

    /**
     * invoke uses neither stored field.
     */
    @Override
    public final void invoke(Object obj) {
        ((ue.b_2) obj).P();
    }

    // Records the outcome of a remote config fetch in the fetch metadata
    @Override
    public final Object t(g_2 task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) this.onResult;
        Date fetchTime = (Date) this.dispatcher;
        int[] intervals = com.google.firebase.remoteconfig.internal.a_2.j;
        // A successful task records status -1 and the fetch time in milliseconds under the
        // metadata lock.
        if (task.o()) {
            com.google.firebase.remoteconfig.internal.b_2 metadata = handler.g;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.j();
            // A failed task with no exception leaves the metadata untouched; throttled fetches are
            // recorded through d, other failures through c.
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    handler.g.d();
                } else {
                    handler.g.c();
                }
            }
        }
        // The same task is returned, so callers chained after this see the original outcome.
        return task;
    }
}
