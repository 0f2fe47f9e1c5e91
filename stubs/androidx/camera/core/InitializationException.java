// Stand-in for CameraX's InitializationException (CameraX is not served).
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
