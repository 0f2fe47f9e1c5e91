// Stand-in for CameraX's CameraUnavailableException (CameraX is not served).
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(int reason, String message) {
        super(message);
    }
}
