// Stand-in for the Datadog SDK's ANRException (not served): carries the stalled thread's stack.
package com.datadog.android.rum.internal.anr;

public final class ANRException extends Exception {
    public ANRException(Thread thread) {
        super("Application Not Responding");
        setStackTrace(thread.getStackTrace());
    }
}
