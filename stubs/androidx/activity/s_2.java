// Stand-in: minified R8 bucket of static helpers: Room's StringUtil.appendPlaceholders (m) and the
// error log of a caught exception (A, android.util.Log), handed on to them; d = the SMSVerificationAnswerInput adapter (the app's).
package androidx.activity;

import android.util.Log;
import androidx.room.util.StringUtil;

public final class s_2 {
    private s_2() {
    }

    /** R8 also placed the SMSVerificationAnswerInput adapter here (d). */
    public static final d9.a_2<app.api.inputs.SMSVerificationAnswerInput> d = app.graphql.adapter2.SmsVerificationAnswerInputAdapter.INSTANCE;

    /** Logs a caught exception under the caller's class name. */
    public static void A(Object caller, Throwable error) {
        Log.e(caller.getClass().getSimpleName(), String.valueOf(error.getMessage()), error);
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void m(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
