// Stand-in for the iProov SDK's KeyStoreManagerException (not served).
package com.iproov.sdk.core.exception;

public class KeyStoreManagerException extends Exception {
    public KeyStoreManagerException(String message) {
        super(message);
    }
}
