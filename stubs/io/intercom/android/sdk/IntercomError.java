// Stand-in for the Intercom SDK's IntercomError (not served): an error code and message.
package io.intercom.android.sdk;

public final class IntercomError {
    static final int NO_USER = 1001;

    private final int errorCode;
    private final String errorMessage;

    public IntercomError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "IntercomError(" + errorCode + ", " + errorMessage + ")";
    }
}
