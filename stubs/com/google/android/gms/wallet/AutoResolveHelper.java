// Stand-in for Google Pay's AutoResolveHelper (play-services-wallet is not served): delivers the task's outcome as an activity result.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful()) {
                T result = done.getResult();
                if (result instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA, ((PaymentData) result).toJson());
                }
                resultCode = Activity.RESULT_OK;
            } else if (done.getException() instanceof ApiException
                    && ((ApiException) done.getException()).getStatusCode() == CommonStatusCodes.CANCELED) {
                resultCode = Activity.RESULT_CANCELED;
            } else {
                // Every failure other than a cancel, including a ResolvableApiException, comes
                // back here as RESULT_ERROR, whereas Google Pay's helper first launches a
                // resolvable exception's resolution and then reports its outcome.
                int code = done.getException() instanceof ApiException
                        ? ((ApiException) done.getException()).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR;
                data.putExtra(EXTRA_STATUS, code);
                resultCode = RESULT_ERROR;
            }
            try {
                PendingIntent pending = activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                if (pending != null) {
                    pending.send(activity, resultCode, data);
                } else {
                    // A host with no activity manager (Robolectric) hands out no pending result: delivered as the system would.
                    java.lang.reflect.Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult",
                            String.class, int.class, int.class, Intent.class, String.class);
                    dispatch.setAccessible(true);
                    dispatch.invoke(activity, null, requestCode, resultCode, data, "ACTIVITY_RESULT");
                }
            } catch (PendingIntent.CanceledException | ReflectiveOperationException ignored) {
                // The activity is gone; nobody waits for the result.
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_STATUS)) {
            return null;
        }
        return new Status(data.getIntExtra(EXTRA_STATUS, CommonStatusCodes.INTERNAL_ERROR));
    }
}
